/*
 * Mutable holder for one IP's location. Location$$JsonObjectMapper fills it through its setters,
 * and it travels between Android components as a Parcelable. writeToParcel and the parcel
 * constructor must handle the same fields in the same order: two doubles followed by five strings.
 */
package com.cyvano.vpn.http.api.ipgeo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The location of an IP, as the ip geo service answers it.
 */
@JsonObject
public class Location implements Parcelable {

    @JsonField
    private double latitude;

    @JsonField
    private double longitude;

    @JsonField(name = "country_code")
    private String countryCode;

    @JsonField
    private String country;

    @JsonField
    private String city;

    @JsonField
    private String region;

    @JsonField(name = "region_code")
    private String regionCode;

    /**
     * Needed by the JSON mapper, which creates an empty instance and then sets fields one at a
     * time. Until they are set, the coordinates are 0.0 and the strings are null.
     */
    public Location() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If a field is added, removed or moved on
     * one side only, every later read shifts and values end up in the wrong fields.
     */
    private Location(Parcel parcel) {
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        // readString returns null where writeString wrote null, so missing names stay null after
        // the round trip.
        countryCode = parcel.readString();
        country = parcel.readString();
        city = parcel.readString();
        region = parcel.readString();
        regionCode = parcel.readString();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(countryCode);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(regionCode);
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
