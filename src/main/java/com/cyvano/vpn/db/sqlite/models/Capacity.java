/*
 * Immutable value for one row of server load per protocol. Instances can only come from the
 * Builder that builder() returns, an $AutoValue_Capacity.Builder. The class is Parcelable, so a
 * Capacity can be passed in an Intent or Bundle between Android components.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * A row of server_protocol_table: the load of one server on one protocol.
 */
@AutoValue
public abstract class Capacity implements Parcelable {

    /**
     * Name of the server.
     */
    public abstract String getServer();

    /**
     * Id of the protocol.
     */
    public abstract int getProtocol();

    /**
     * Load of the server on this protocol, in percent.
     */
    public abstract int getCapacity();

    /**
     * Returns a new, empty builder on every call, so two callers never share builder state.
     */
    public static Builder builder() {
        return new $AutoValue_Capacity.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder server(String server);

        public abstract Builder protocol(int protocol);

        public abstract Builder capacity(int capacity);

        public abstract Capacity build();
    }
}
