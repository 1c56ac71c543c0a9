package screen.movie.cast.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdManager;

import java.util.List;

import screen.movie.cast.base.BaseActivity;

/** Shows a video ad before an action, and a banner on second pages. */
public abstract class AdActivity extends BaseActivity {

    protected void showVideoAd() {
        showVideoAd(this, this::adCloseCallBack);
    }

    /** Runs when the video ad closes, or at once when none comes. */
    protected void adCloseCallBack() {
    }

    /** Fills bannerView with a banner ad; with none it stays empty. */
    protected void showSecondPage_SmallBanner(ViewGroup bannerView) {
        TTAdManagerHolder.get().loadBannerExpressAd(AdConfig.BANNER_ID, new TTAdManager.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTAdManager.ExpressAd> ads) {
                bannerView.removeAllViews();
                bannerView.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    static void showVideoAd(Activity activity, Runnable onClose) {
        TTAdManagerHolder.get().loadFullScreenVideoAd(AdConfig.VIDEO_ID, new TTAdManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onClose.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTAdManager.FullScreenVideoAd ad) {
                ad.setAdCloseListener(onClose);
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
