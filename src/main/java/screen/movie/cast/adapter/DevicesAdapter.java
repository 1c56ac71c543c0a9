/*
 * Lists DLNA renderers by name and tints the row whose position equals pos with the selected
 * colour, leaving all others transparent.
 */
package screen.movie.cast.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.toupin.lib.screening.bean.DeviceInfo;

import screen.movie.cast.R;

public class DevicesAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
    /**
     * -1 highlights no row.
     */
    private int pos = -1;

    public DevicesAdapter() {
        super(R.layout.item_device);
    }

    /**
     * Only stores the index; rows show the change when they are bound again, e.g. after
     * notifyDataSetChanged.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {
        helper.setText(R.id.name, item.getName());
        helper.setBackgroundColor(R.id.name, getItemPosition(item) == pos
                ? ContextCompat.getColor(getContext(), R.color.selected) : Color.TRANSPARENT);
    }
}
