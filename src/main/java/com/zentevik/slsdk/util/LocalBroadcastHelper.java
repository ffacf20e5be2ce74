/*
 * Static wrappers around the process-wide LocalBroadcastManager singleton, so register, send and
 * unregister reach the same instance whatever Context is given.
 */
package com.zentevik.slsdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The SDK's VPN state and config broadcasts stay inside the process that sends them.
 */
public class LocalBroadcastHelper {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        // A receiver must be unregistered through this helper, because LocalBroadcastManager
        // registrations are kept apart from Context.registerReceiver ones.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
