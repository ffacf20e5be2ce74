/*
 * Immutable value joining a Server with its Ping and its load averaged over protocols. The fields,
 * equality and Builder live in $AutoValue_ServerJoin, and every instance is created through
 * builder().
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;
import com.google.auto.value.AutoValue;

/**
 * A server joined with its average load and its ping.
 */
@AutoValue
public abstract class ServerJoin implements Parcelable {

    public abstract Server getServer();

    /**
     * Load of the server averaged over its protocols, in percent.
     */
    public abstract int getCapacityAverage();

    public abstract Ping getPing();

    /**
     * The returned builder throws NullPointerException at once if server or ping is null. Its
     * build() throws IllegalStateException that names every property left unset.
     */
    public static Builder builder() {
        return new $AutoValue_ServerJoin.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder server(Server server);

        public abstract Builder capacityAverage(int capacityAverage);

        public abstract Builder ping(Ping ping);

        public abstract ServerJoin build();
    }
}
