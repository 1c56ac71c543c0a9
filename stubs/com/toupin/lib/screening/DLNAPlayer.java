// Stand-in for the DLNA casting library: connects to an announced renderer and casts to it.
package com.toupin.lib.screening;

import android.content.Context;

import com.toupin.lib.screening.bean.DeviceInfo;
import com.toupin.lib.screening.listener.DLNADeviceConnectListener;
import com.toupin.lib.screening.listener.DLNARegistryListener;

public class DLNAPlayer {
    public static final int CONNECTED = 100000;
    public static final int UNKNOWN_DEVICE = 100001;
    public static final int DEVICE_GONE = 100002;

    private DLNADeviceConnectListener listener;
    private DeviceInfo device;
    private String path;
    private int type;
    private final DLNARegistryListener watch = renderers -> {
        if (device != null && !renderers.contains(device)) {
            DLNAManager.getInstance().unregisterListener(this.watch);
            DeviceInfo gone = device;
            device = null;
            listener.onDisconnect(gone, DEVICE_GONE, 0);
        }
    };

    public DLNAPlayer(Context context) {
    }

    public void setConnectListener(DLNADeviceConnectListener listener) {
        this.listener = listener;
    }

    /** A renderer that was announced answers CONNECTED; any other is reported disconnected. */
    public void connect(DeviceInfo deviceInfo) {
        boolean known = DLNAManager.getInstance().isKnown(deviceInfo);
        device = known ? deviceInfo : null;
        if (listener != null && known) {
            DLNAManager.getInstance().registerListener(watch);
            listener.onConnect(deviceInfo, CONNECTED);
        } else if (listener != null) {
            listener.onDisconnect(deviceInfo, UNKNOWN_DEVICE, 0);
        }
    }

    /** type: 1 picture, 2 video, 3 audio. */
    public void setDataSource(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public void start() {
        if (device != null) {
            // In this stub, casting only stores the path and type on the local DeviceInfo object
            // and marks it playing, whereas a DLNA renderer is sent the media over the network
            // through UPnP.
            device.play(path, type);
        }
    }

    public void stop() {
        if (device != null) {
            device.stop();
        }
    }
}
