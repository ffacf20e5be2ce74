/*
 * Immutable value pairing a Pop with its Ping and a count of its usable servers. It is built
 * through $AutoValue_PopJoin.Builder and is Parcelable, so it can be passed between Android
 * components.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;
import com.google.auto.value.AutoValue;

/**
 * A pop joined with its ping and the number of its usable servers.
 */
@AutoValue
public abstract class PopJoin implements Parcelable {

    public abstract Pop getPop();

    public abstract Ping getPing();

    /**
     * Number of usable servers in the pop.
     */
    public abstract int getServerCount();

    /**
     * Returns a new, empty builder on each call; set pop, ping and serverCount before calling
     * build().
     */
    public static Builder builder() {
        return new $AutoValue_PopJoin.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder pop(Pop pop);

        public abstract Builder ping(Ping ping);

        public abstract Builder serverCount(int serverCount);

        public abstract PopJoin build();
    }
}
