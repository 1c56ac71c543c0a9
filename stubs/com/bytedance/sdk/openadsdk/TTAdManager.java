// Stand-in for the ad SDK: every request answers "no ad" through the listener's onError.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.List;

public class TTAdManager {
    public static final int NO_AD = 20001;

    public interface FullScreenVideoAd {
        void setAdCloseListener(Runnable onAdClose);

        void showFullScreenVideoAd(Activity activity);
    }

    public interface ExpressAd {
        View getExpressAdView();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(FullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<ExpressAd> ads);
    }

    /**
     * Both loads here fail at once, on the caller's thread, every time; the SDK fetches ads over
     * the network and answers later.
     */
    public void loadFullScreenVideoAd(String codeId, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, "no ad for " + codeId);
    }

    public void loadBannerExpressAd(String codeId, NativeExpressAdListener listener) {
        listener.onError(NO_AD, "no ad for " + codeId);
    }
}
