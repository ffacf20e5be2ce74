/*
 * Read-write contract for the device's apparent public IP and its geolocation: country code, city,
 * latitude and longitude. Each value has a getter paired with a setter so it can be refreshed.
 */
package com.cyvano.vpn.http.api;

/**
 * Where the device appears to be: its public IP and that IP's location. Distances to pops are
 * measured from here.
 */
public interface GeoInfo {

    String getGeoCountryCode();

    void setGeoCountryCode(String value);

    String getGeoIp();

    void setGeoIp(String value);

    String getGeoCity();

    void setGeoCity(String value);

    double getGeoLatitude();

    void setGeoLatitude(double value);

    double getGeoLongitude();

    void setGeoLongitude(double value);
}
