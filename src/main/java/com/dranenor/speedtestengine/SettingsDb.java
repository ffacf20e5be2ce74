/*
 * Typed key-value settings store, plus the device's local address text. Each getter takes a
 * fallback value, and the setters write by key. The safeGet methods are a variant of the plain
 * getters for values that may be stored with another type.
 */
package com.dranenor.speedtestengine;

import java.util.Set;

public interface SettingsDb {
    boolean doesSettingExist(String name);

    String getLocalAddressText();

    boolean getSettingBoolean(String key, boolean defaultValue);

    float getSettingFloat(String name, float defaultValue);

    int getSettingInt(String name, int defaultValue);

    LatLon getSettingLatLon(String name, LatLon defaultValue);

    long getSettingLong(String name, long defaultValue);

    String getSettingString(String name, String defaultValue);

    String refreshLocalInetAddress();

    void removeSettingLatLon(String name);

    /**
     * SettingsDbShim implements these safe getters by catching ClassCastException from the plain
     * read, reporting it to O2DevMetrics, and returning the default.
     */
    boolean safeGetBoolean(String key, boolean defaultValue);

    int safeGetInt(String key, int defaultValue);

    long safeGetLong(String key, long defaultValue);

    String safeGetString(String key, String defaultValue);

    Set<String> safeGetStringSet(String key, Set<String> defaultValue);

    void setSettingBoolean(String key, boolean value);

    void setSettingBooleanAsync(String key, boolean value);

    void setSettingInt(String name, int value);

    void setSettingIntAsync(String name, int value);

    void setSettingLatLon(String name, LatLon value);

    void setSettingLong(String name, long value);

    void setSettingString(String name, String value);

    boolean setSettingStringSet(String key, Set<String> value);

    void setSettingsFloat(String name, float value);
}
