// Stand-in for the ad SDK: it serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Reports success at once without any setup, whereas the SDK's init can fail and call
        // fail.
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
