/*
 * A single shared Clock exposes wall time, which the user or the network can change, and
 * elapsedRealtime, which counts from boot including sleep and never goes back.
 */
package com.dranenor.speedtest.utils;

import android.os.SystemClock;

/**
 * Reads the wall clock and the time since boot. One shared instance is handed to everything that
 * needs time, so tests can put a subclass in its place.
 */
public class Clock {
    private static final Clock sInstance = new Clock();

    public static Clock getInstance() {
        return sInstance;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
