/*
 * Shows wallpapers read through SQLdm in a two-column grid with a banner ad, and opens a tapped
 * wallpaper in a full-screen image preview with close and download buttons. The list is built once
 * in init and is not reloaded while the screen stays open.
 */
package screen.movie.cast.activty;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import screen.movie.cast.R;
import screen.movie.cast.ad.AdActivity;
import screen.movie.cast.adapter.WallpaperAdapter;
import screen.movie.cast.decoration.GridSpaceItemDecoration;
import screen.movie.cast.util.SQLdm;

public class WallpaperActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private WallpaperAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wallpaper;
    }

    @Override
    protected void init() {
        topbar.setTitle("私人影视电影壁纸");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        initList();
        showSecondPage_SmallBanner(bannerView);
    }


    private void initList() {

        // Only the first 100 entries are shown. subList needs at least 100 rows, or it throws
        // IndexOutOfBoundsException.
        mAdapter = new WallpaperAdapter(SQLdm.queryWallpaperList().subList(0, 100));
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // The spacing arguments of 24dp and 16dp are converted to pixels for the device density.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 24), QMUIDisplayHelper.dp2px(activity, 16)));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The preview receives only the tapped item's image, so it shows a single picture
            // rather than the whole list.
            ImagePreview.getInstance().setContext(activity).setImage(mAdapter.getItem(position).getImg()).setShowCloseButton(true).setShowDownButton(true).start();
        });

    }
}
