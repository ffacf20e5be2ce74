/*
 * Contract for the device's identifier sent to the API and for its language and language-country
 * settings, which callers can both read and replace.
 */
package com.cyvano.vpn.http.api;

/**
 * The device's id towards the API and the language pops are named in.
 */
public interface DeviceInfo {

    String getUuid();

    String getDeviceLanguage();

    void setDeviceLanguage(String value);

    String getLanguageCountry();

    void setLanguageCountry(String value);
}
