/*
 * Application entry point: onCreate stores the instance in a static field, initialises LitePal for
 * the note table and starts the ad SDK, only logging a failure. The same instance also carries a
 * DLNA renderer, set through setDeviceInfo and read by ProjectionScreenActivity.
 */
package screen.movie.cast;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.toupin.lib.screening.bean.DeviceInfo;

import org.litepal.LitePal;

import screen.movie.cast.ad.TTAdManagerHolder;

/** Sets up the notes database and the ads once, and keeps the connected renderer. */
public class App extends Application {
    /**
     * Null until onCreate runs; getContext returns it.
     */
    private static App sApp;
    private DeviceInfo mDeviceInfo;

    public static App getContext() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        LitePal.initialize(this);
        TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
                Log.w("App", "ad sdk: " + code + " " + message);
            }
        });
    }

    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }
}
