/*
 * Immutable Parcelable value that pairs a name with its last measured ping. It is built with
 * builder().name(...).ping(...).build(). build() fails if either value was never set, because
 * neither property is nullable.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * The last ping measured to a server or pop.
 */
@AutoValue
public abstract class Ping implements Parcelable {

    /**
     * Name of the server or pop that was pinged.
     */
    public abstract String getName();

    /**
     * Round trip in milliseconds.
     */
    public abstract int getPing();

    public static Builder builder() {
        return new $AutoValue_Ping.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder ping(int ping);

        public abstract Ping build();
    }
}
