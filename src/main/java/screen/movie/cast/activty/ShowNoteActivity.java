/*
 * Displays one note passed in as a Parcelable extra: the title in the top bar, the time, an image
 * loaded through Glide and the content text, with a banner ad below. The top bar's delete button
 * removes the note's row from LitePal by id and closes the screen. NoteActivity's onResume reload
 * then drops the deleted note from its list.
 */
package screen.movie.cast.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import screen.movie.cast.R;
import screen.movie.cast.ad.AdActivity;
import screen.movie.cast.entity.NoteModel;

public class ShowNoteActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private NoteModel mModel;

    /**
     * The note travels under the key "model", the same key initView reads back.
     */
    public static void start(Context context, NoteModel noteModel) {
        Intent starter = new Intent(context, ShowNoteActivity.class);
        starter.putExtra("model", noteModel);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shownote;
    }

    @Override
    protected void init() {
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(v -> deleteModel());
        initView();
        showSecondPage_SmallBanner(bannerView);
    }

    private void initView() {
        mModel = getIntent().getParcelableExtra("model");
        time.setText("时间：" + mModel.getTime());
        topbar.setTitle(mModel.getTitle());
        // The launcher icon is shown as a placeholder while the image loads.
        Glide.with(activity).load(mModel.getImg()).placeholder(R.mipmap.ic_launcher).into(img);
        // Content must not be null, because equals is called on it. The placeholder text is shown
        // as is, and any other text gets a label and an indented first line.
        if (mModel.getContent().equals("暂无内容")) {
            content.setText("暂无内容");
        } else {
            content.setText("内容：\n\t\t" + mModel.getContent());
        }

    }

    private void deleteModel() {
        // The row is found by the id carried inside the parcel, not by re-querying the note.
        LitePal.delete(NoteModel.class, mModel.getId());
        finish();
    }
}
