/*
 * Turns every connectivity broadcast into a play or pause call on one listener, based only on
 * whether an active network is connected at that moment.
 */
package com.obrazo.sdk.youtube.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity broadcasts: playback resumes when a network connects and pauses when it is lost.
 */
public class NetworkReceiver extends BroadcastReceiver {
    public interface NetworkListener {
        void play();

        void pause();
    }

    private final NetworkListener listener;

    public NetworkReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        // Nothing removes duplicates: two connect broadcasts in a row call play twice, and a
        // missing ConnectivityManager counts as disconnected.
        if (active != null && active.isConnected()) {
            listener.play();
        } else {
            listener.pause();
        }
    }
}
