/*
 * Declares the six properties of a Server and its builder, implemented by $AutoValue_Server. All
 * six are required. The three strings reject null in their setters, and build() fails if any
 * property is unset, including the booleans and the long.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * A VPN server, stored in server_table with its status in server_status_table.
 */
@AutoValue
public abstract class Server implements Parcelable {

    public abstract String getName();

    /**
     * Name of the pop the server stands in.
     */
    public abstract String getPop();

    public abstract String getIpAddress();

    /**
     * Stored independently of getScheduledMaintenance. Nothing in the model ties the two values to
     * each other.
     */
    public abstract boolean isMaintenance();

    /**
     * Start of the next maintenance in epoch seconds, 0 when none is scheduled.
     */
    public abstract long getScheduledMaintenance();

    /**
     * False once the server is gone from the last server list.
     */
    public abstract boolean isExists();

    /**
     * Returns a new $AutoValue_Server.Builder with nothing set. Set all six properties before
     * build().
     */
    public static Builder builder() {
        return new $AutoValue_Server.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder pop(String pop);

        public abstract Builder ipAddress(String ipAddress);

        public abstract Builder maintenance(boolean maintenance);

        public abstract Builder scheduledMaintenance(long scheduledMaintenance);

        public abstract Builder exists(boolean exists);

        public abstract Server build();
    }
}
