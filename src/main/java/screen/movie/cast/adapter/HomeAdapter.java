/*
 * Binds each DataModel to an item_home grid cell. It loads the item's img through Glide into the
 * img view, with the launcher icon shown as a placeholder, and writes the item's title into the
 * title view.
 */
package screen.movie.cast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import screen.movie.cast.R;
import screen.movie.cast.entity.DataModel;

public class HomeAdapter extends BaseQuickAdapter<DataModel,BaseViewHolder> {

    public HomeAdapter(List<DataModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.getImg())
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title , item.getTitle());
    }
}
