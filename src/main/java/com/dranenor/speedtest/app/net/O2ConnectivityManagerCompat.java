/*
 * Wraps ConnectivityManager lookups and callback registration so that callbacks run on a chosen
 * Handler, normally the main looper. On API 26 and later, the framework's Handler overload is used
 * directly; below that, a wrapper callback re-posts each forwarded event to the Handler. The
 * integer constants give legacy network-type values that are compared against broadcast extras
 * elsewhere, such as TYPE_VPN in the V24 monitor.
 */
package com.dranenor.speedtest.app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

abstract class O2ConnectivityManagerCompat {
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_WIMAX = 6;
    public static final int TYPE_BLUETOOTH = 7;
    public static final int TYPE_DUMMY = 8;
    public static final int TYPE_ETHERNET = 9;
    public static final int TYPE_VPN = 17;

    /**
     * Fetches the system service through the context on each call. Callers such as the
     * connection-state scan check the result for null.
     */
    public static ConnectivityManager from(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * The method detects if registerDefaultNetworkCallback(NetworkCallback, Handler) is available
     * in the framework.
     * If yes: it simply passes calls to the version
     * If not: it registers a wrapping callback that posts every call to the Handler, to ensure
     * that the callback runs on the thread of the Handler
     */
    public static void registerDefaultNetworkCallback(ConnectivityManager manager,
                                                      ConnectivityManager.NetworkCallback networkCallback,
                                                      final Handler handler) {
        // Build.VERSION_CODES.O is API 26, the level at which the Handler overload of
        // registerDefaultNetworkCallback appears. Older devices use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.registerDefaultNetworkCallback(networkCallback, handler);
        } else {
            // Only the six callbacks overridden below are forwarded. Each is posted rather than
            // called inline, so events reach the wrapped callback on the Handler's thread in the
            // order they arrived.
            manager
                    .registerDefaultNetworkCallback(new ConnectivityManager
                            .NetworkCallback() {

                        @Override
                        public void onCapabilitiesChanged(Network network,
                                                          NetworkCapabilities networkCapabilities) {
                            // The lambda captures the arguments, so the posted call sees the
                            // values from the moment of the event.
                            handler
                                    .post(() -> networkCallback
                                            .onCapabilitiesChanged(network,
                                                    networkCapabilities));
                        }

                        @Override
                        public void onAvailable(Network network) {
                            handler.post(() -> networkCallback.onAvailable(network));

                        }

                        @Override
                        public void onLinkPropertiesChanged(final Network network,
                                                            final LinkProperties linkProperties) {
                            handler
                                    .post(() -> networkCallback
                                            .onLinkPropertiesChanged(network,
                                                    linkProperties));
                        }

                        @Override
                        public void onLosing(final Network network, final int maxMsToLive) {
                            handler
                                    .post(() -> networkCallback
                                            .onLosing(network, maxMsToLive));
                        }

                        @Override
                        public void onLost(final Network network) {
                            handler.post(() -> networkCallback.onLost(network));
                        }

                        @Override
                        public void onUnavailable() {
                            // Unavailability is forwarded through CallbackNotifier, which calls
                            // onUnavailable on the wrapped callback.
                            handler.post(() -> CallbackNotifier.notifyUnavailable(networkCallback));
                        }
                    });
        }
    }

    /**
     * Convenient version to ensure that the thread used for interaction with callbacks is
     * always the main thread
     */
    public static void registerDefaultNetworkCallbackOnMainThread(ConnectivityManager manager,
                                                                  ConnectivityManager.NetworkCallback networkCallback) {
        // A new Handler on the main looper is created for each registration, so every callback
        // runs on the main thread.
        registerDefaultNetworkCallback(manager, networkCallback,
                new Handler(Looper.getMainLooper()));
    }

    /**
     * Registers the callback for the given request, delivering calls on the main thread
     */
    public static void registerNetworkCallbackOnMainThread(ConnectivityManager manager, NetworkRequest networkRequest,
                                                           ConnectivityManager.NetworkCallback networkCallback) {
        // Unlike the default-network path, this passes the Handler straight to the framework
        // overload with no API-level check.
        manager
                .registerNetworkCallback(networkRequest, networkCallback,
                        new Handler(Looper.getMainLooper()));
    }
}
