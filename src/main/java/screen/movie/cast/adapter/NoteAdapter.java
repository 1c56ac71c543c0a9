/*
 * Binds each saved note to an item_home row: the note's image loaded by Glide, with the launcher
 * icon as placeholder, and its title.
 */
package screen.movie.cast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import screen.movie.cast.R;
import screen.movie.cast.entity.NoteModel;

public class NoteAdapter extends BaseQuickAdapter<NoteModel, BaseViewHolder> {

    public NoteAdapter(List<NoteModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteModel item) {
        // Glide shows the placeholder until the image has loaded.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
    }
}
