/*
 * Builds a DeviceIdManager backed by SettingsDbShim and keyed with the fixed SEED constant.
 */
package com.dranenor.speedtestengine;

public class DeviceIdManagerFactory {

    private static final String SEED = "XOR_SEED_PLACEHOLDER";

    public static DeviceIdManager create()
    {
        return new DeviceIdManager(new SettingsDbShim(), SEED);
    }
}
