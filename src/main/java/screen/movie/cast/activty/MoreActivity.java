/*
 * Lists the articles from the bundled database in a three-column grid. A tap stores the item and
 * asks for a video ad, and adCloseCallBack then opens the article, so the ad comes before the
 * detail page, or the page opens at once if no ad loads.
 */
package screen.movie.cast.activty;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import screen.movie.cast.R;
import screen.movie.cast.ad.AdActivity;
import screen.movie.cast.adapter.HomeAdapter;
import screen.movie.cast.entity.DataModel;
import screen.movie.cast.util.SQLdm;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list)
    RecyclerView list;
    private DataModel mItem;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more;
    }

    @Override
    protected void init() {
        initTopBar("更多推荐");
        // The query runs synchronously on the main thread during init.
        HomeAdapter adapter = new HomeAdapter(SQLdm.queryWallpaperList());
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            mItem = adapter.getItem(position);
            showVideoAd();
        });
        showSecondPage_SmallBanner(bannerView);
    }

    @Override
    protected void adCloseCallBack() {
        if (mItem != null) {
            ArticleDetailActivity.showDetail(activity, mItem);
            // Cleared so a later ad close with no new tap opens nothing.
            mItem = null;
        }
    }
}
