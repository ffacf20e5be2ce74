package com.dranenor.speedtest.utils;

import com.dranenor.speedtest.v3suite.SuiteStringUtil;

/**
 * Builds a salt value from the app version and device id.
 */
public class Salter {
    
    private final String mAppVersion;
    private final String mDeviceId;

    public Salter(String appVersion, String deviceId) {
        mAppVersion = appVersion;
        mDeviceId = deviceId;
    }
    
    /**
     * Joins version and id with a colon, so "1.2" and "abc" give "1.2:abc". A null part becomes
     * the text "null".
     */
    public String getValue() {
        String value = mAppVersion + ":" + mDeviceId;
        return SuiteStringUtil.transmogrify(value);
    }
    
}
