/*
 * Implements SettingsDb by forwarding each call to the static methods of StaticSettingsDb, so code
 * that takes a SettingsDb reaches that static store through an object. The plain getters and
 * setters pass arguments and results through unchanged. The safe getters wrap the matching read in
 * a ClassCastException handler that reports the key through O2DevMetrics and returns the caller's
 * default. The shim keeps no fields, so every instance reads and writes the same store.
 */
package com.dranenor.speedtestengine;

import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.Set;

public class SettingsDbShim implements SettingsDb {
    @Override
    public boolean doesSettingExist(String name) {
        return StaticSettingsDb.doesSettingExist(name);
    }

    @Override
    public String getLocalAddressText() {
        return StaticSettingsDb.getLocalAddressText();
    }

    @Override
    public boolean getSettingBoolean(String key, boolean defaultValue) {
        return StaticSettingsDb.getSettingBoolean(key, defaultValue);
    }

    @Override
    public float getSettingFloat(String name, float defaultValue) {
        return StaticSettingsDb.getSettingFloat(name, defaultValue);
    }

    @Override
    public int getSettingInt(String name, int defaultValue) {
        return StaticSettingsDb.getSettingInt(name, defaultValue);
    }

    @Override
    public LatLon getSettingLatLon(String name, LatLon defaultValue) {
        return StaticSettingsDb.getSettingLatLon(name, defaultValue);
    }

    @Override
    public long getSettingLong(String name, long defaultValue) {
        return StaticSettingsDb.getSettingLong(name, defaultValue);
    }

    @Override
    public String getSettingString(String name, String defaultValue) {
        return StaticSettingsDb.getSettingString(name, defaultValue);
    }

    @Override
    public String refreshLocalInetAddress() {
        return StaticSettingsDb.refreshLocalInetAddress();
    }

    @Override
    public void removeSettingLatLon(String name) {
        StaticSettingsDb.removeSettingLatLon(name);
    }

    @Override
    public boolean safeGetBoolean(String key, boolean defaultValue) {
        // Starting from the default means a failed read returns it unchanged. A ClassCastException
        // here is treated as the stored value not being readable as a boolean.
        boolean setting = defaultValue;
        try {
            setting = getSettingBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // Only ClassCastException is caught; any other runtime exception from the store
            // reaches the caller. The report carries the key and the exception's type and message,
            // not the stored value.
            String message = LogUtils.formatTypeColonMessageOrStrNull(e);
            O2DevMetrics.watch("Settings", "Error retrieving setting: " + key, message);
        }
        return setting;
    }

    @Override
    public int safeGetInt(String key, int defaultValue) {
        // This follows the same fallback as safeGetBoolean: the default survives if getSettingInt
        // throws ClassCastException.
        int setting = defaultValue;
        try {
            setting = getSettingInt(key, defaultValue);
        } catch (ClassCastException e) {
            String message = LogUtils.formatTypeColonMessageOrStrNull(e);
            O2DevMetrics.watch("Settings", "Error retrieving setting: " + key, message);
        }
        return setting;
    }

    @Override
    public long safeGetLong(String key, long defaultValue) {
        // This follows the same fallback pattern, with getSettingLong as the guarded read.
        long setting = defaultValue;
        try {
            setting = getSettingLong(key, defaultValue);
        } catch (ClassCastException e) {
            String message = LogUtils.formatTypeColonMessageOrStrNull(e);
            O2DevMetrics.watch("Settings", "Error retrieving setting: " + key, message);
        }
        return setting;
    }

    @Override
    public String safeGetString(String key, String defaultValue) {
        // This follows the same fallback pattern. A null default comes back as null when the read
        // fails.
        String setting = defaultValue;
        try {
            setting = getSettingString(key, defaultValue);
        } catch (ClassCastException e) {
            String message = LogUtils.formatTypeColonMessageOrStrNull(e);
            O2DevMetrics.watch("Settings", "Error retrieving setting: " + key, message);
        }
        return setting;
    }

    @Override
    public Set<String> safeGetStringSet(String key, Set<String> defaultValue) {
        Set<String> setting = defaultValue;
        try {
            // Unlike the other safe getters, this one calls StaticSettingsDb directly, because
            // SettingsDb has no plain string-set getter; the fallback and reporting are the same.
            setting = StaticSettingsDb.getSettingStringSet(key, defaultValue);
        } catch (ClassCastException e) {
            String message = LogUtils.formatTypeColonMessageOrStrNull(e);
            O2DevMetrics.watch("Settings", "Error retrieving setting: " + key, message);
        }
        return setting;
    }

    @Override
    public void setSettingBoolean(String key, boolean value) {
        StaticSettingsDb.setSettingBoolean(key, value);
    }

    @Override
    public void setSettingBooleanAsync(String key, boolean value) {
        // The Async setters forward to StaticSettingsDb's async variants, so when the write takes
        // effect is decided there.
        StaticSettingsDb.setSettingBooleanAsync(key, value);
    }

    @Override
    public void setSettingInt(String name, int value) {
        StaticSettingsDb.setSettingInt(name, value);
    }

    @Override
    public void setSettingIntAsync(String name, int value) {
        StaticSettingsDb.setSettingIntAsync(name, value);
    }

    @Override
    public void setSettingLatLon(String name, LatLon value) {
        StaticSettingsDb.setSettingLatLon(name, value);
    }

    @Override
    public void setSettingLong(String name, long value) {
        StaticSettingsDb.setSettingLong(name, value);
    }

    @Override
    public void setSettingString(String name, String value) {
        StaticSettingsDb.setSettingString(name, value);
    }

    @Override
    public boolean setSettingStringSet(String key, Set<String> value) {
        // This is the only setter here that returns a value: StaticSettingsDb's boolean, passed
        // through unchanged.
        return StaticSettingsDb.setSettingStringSet(key, value);
    }

    @Override
    public void setSettingsFloat(String name, float value) {
        // The interface name setSettingsFloat maps onto StaticSettingsDb.setSettingFloat.
        StaticSettingsDb.setSettingFloat(name, value);
    }
}
