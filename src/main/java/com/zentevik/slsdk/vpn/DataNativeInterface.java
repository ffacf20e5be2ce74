/*
 * Static native bridge: events are added and read back as JSON strings, and the config is passed
 * in as a JSON string.
 */
package com.zentevik.slsdk.vpn;

/**
 * Event store and config of the native tunproxy library.
 */
public class DataNativeInterface {
    /**
     * The load order matches Tracking.
     */
    static
    {
        // c++_shared is loaded before tunproxy, which depends on the shared C++ runtime.
        System.loadLibrary("c++_shared");
        System.loadLibrary("tunproxy");
    }

    /**
     * Returns a JSON array of at most limit events newer than since (ms), of the given types.
     */
    public static native String getEventsSince(long since, int limit, String[] types);

    public static native void setConfig(String configJson);

    public static native void addEvent(String eventType, String eventJson);
}
