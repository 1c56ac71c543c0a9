package screen.movie.cast.util;

import android.content.Context;
import android.net.wifi.WifiManager;

public class DeviceInfoManager {
    /** The name of the Wi-Fi network this device is on, without the quotes Android puts round it. */
    public static String getWifiSSID(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getSSID().replace("\"", "");
    }
}
