/*
 * Keeps the process-wide SDK configuration in one eagerly created instance that init fills and
 * other SDK code, such as ApiClient, reads.
 */
package com.obrazo.sdk.utils;

import com.obrazo.sdk.networking.beans.response.Settings;

/**
 * Holds the client key, the device id and the measurement settings; getSettings is null until
 * init.
 */
public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    /**
     * volatile because the getters take no lock, so values written in init are seen at once on
     * other threads.
     */
    private volatile String clientKey;
    private volatile String deviceId;
    private volatile Settings settings;

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String clientKey, String deviceId) {
        this.clientKey = clientKey;
        this.deviceId = deviceId;
        // Settings are made only on the first init; a later init replaces key and device id but
        // keeps the existing object.
        if (settings == null) {
            settings = new Settings();
        }
    }

    public Settings getSettings() {
        return settings;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
