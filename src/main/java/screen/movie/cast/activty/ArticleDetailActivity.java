/*
 * Shows one film article passed in by showDetail. The DataModel travels as a Serializable extra
 * under "model", and init reads it back to fill the title, text and image views, then loads a
 * small banner ad.
 */
package screen.movie.cast.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import screen.movie.cast.R;
import screen.movie.cast.ad.AdActivity;
import screen.movie.cast.entity.DataModel;

/** A film article's title, image and content, on the note screen's layout. */
public class ArticleDetailActivity extends AdActivity {

    public static void showDetail(Context context, DataModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shownote;
    }

    @Override
    protected void init() {
        // If the screen is opened without the "model" extra, this cast gives null and the next
        // line fails.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        initTopBar(model.getTitle());
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) findViewById(R.id.content)).setText(model.getContent());
        Glide.with(this).load(model.getImg()).into((ImageView) findViewById(R.id.img));
        showSecondPage_SmallBanner(findViewById(R.id.bannerView));
    }
}
