/*
 * Immutable Parcelable value that pairs a name and a favorite name with an int protocol. Instances
 * are made through builder(). Its setters chain, and its build() fails when any of the three
 * values was never set, since none of them is marked nullable.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * A server or pop the user marked, with the protocol to use for it.
 */
@AutoValue
public abstract class Favorite implements Parcelable {

    /**
     * Name of the favorite server or pop.
     */
    public abstract String getName();

    public abstract String getFavoriteName();

    public abstract int getProtocol();

    public static Builder builder() {
        return new $AutoValue_Favorite.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder favoriteName(String favoriteName);

        public abstract Builder protocol(int protocol);

        public abstract Favorite build();
    }
}
