/*
 * Declares the six properties of a Pop and the builder that makes one. $AutoValue_Pop supplies the
 * fields, value equality and the builder implementation. Every property is required: the builder
 * rejects null strings, and build() fails while any value is unset.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * A point of presence: the city that one or more servers stand in.
 */
@AutoValue
public abstract class Pop implements Parcelable {

    public abstract String getName();

    public abstract String getCity();

    /**
     * Country name in the device language.
     */
    public abstract String getCountry();

    public abstract String getCountryCode();

    /**
     * Latitude and longitude are plain doubles with no range check. Any value, including NaN, is
     * accepted and compared bit by bit in equals.
     */
    public abstract double getLatitude();

    public abstract double getLongitude();

    public static Builder builder() {
        return new $AutoValue_Pop.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder city(String city);

        public abstract Builder country(String country);

        public abstract Builder countryCode(String countryCode);

        public abstract Builder latitude(double latitude);

        public abstract Builder longitude(double longitude);

        public abstract Pop build();
    }
}
