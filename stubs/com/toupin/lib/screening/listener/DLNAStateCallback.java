// Stand-in for the DLNA casting library.
package com.toupin.lib.screening.listener;

public interface DLNAStateCallback {
    void onConnected();

    void onDisconnected();
}
