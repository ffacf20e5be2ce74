package com.dranenor.speedtest.app.net;

import android.net.ConnectivityManager;

// Forwards the unavailable notification to the given callback.
public final class CallbackNotifier {
    /**
     * Calls onUnavailable on the caller's thread; the caller picks the thread, as the handler post
     * does.
     */
    public static void notifyUnavailable(ConnectivityManager.NetworkCallback networkCallback) {
        networkCallback.onUnavailable();
    }
}
