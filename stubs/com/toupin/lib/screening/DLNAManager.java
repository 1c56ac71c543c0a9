// Stand-in for the DLNA casting library: no network search; renderers are announced to it.
package com.toupin.lib.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.toupin.lib.screening.bean.DeviceInfo;
import com.toupin.lib.screening.listener.DLNARegistryListener;
import com.toupin.lib.screening.listener.DLNAStateCallback;

import java.util.ArrayList;
import java.util.List;

public class DLNAManager {
    private static final DLNAManager INSTANCE = new DLNAManager();
    private final List<DeviceInfo> renderers = new ArrayList<>();
    private final List<DLNARegistryListener> listeners = new ArrayList<>();
    private boolean browsing;

    public static DLNAManager getInstance() {
        return INSTANCE;
    }

    public static void setIsDebugMode(boolean debug) {
    }

    /** Reports onConnected from the main thread's queue, as a bound service would. */
    public void init(Context context, DLNAStateCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onConnected);
    }

    public void registerListener(DLNARegistryListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(DLNARegistryListener listener) {
        listeners.remove(listener);
    }

    public void startBrowser() {
        browsing = true;
        report();
    }

    /** The TV's part: a renderer on the network makes itself known; a running search reports it. */
    public void announce(DeviceInfo renderer) {
        renderers.add(renderer);
        if (browsing) {
            report();
        }
    }

    /** The TV goes offline. */
    public void withdraw(DeviceInfo renderer) {
        renderers.remove(renderer);
        report();
    }

    boolean isKnown(DeviceInfo device) {
        return renderers.contains(device);
    }

    private void report() {
        for (DLNARegistryListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceChanged(new ArrayList<>(renderers));
        }
    }
}
