/*
 * Holds the three values of a ServerJoin in final fields and gives them value semantics: equals
 * compares all three, hashCode mixes them, and toString prints them. The nested Builder collects
 * the values and rejects a null server or ping as soon as either is set. Its build() checks that
 * all three were given, then creates the concrete AutoValue_ServerJoin. Because of these checks,
 * an instance made through the Builder has a non-null server and ping, and equals and hashCode
 * call methods on both without checking for null.
 */
package com.cyvano.vpn.db.sqlite.models;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

/**
 * Fields, equality and builder of ServerJoin; AutoValue_ServerJoin adds the Parcelable part.
 */
abstract class $AutoValue_ServerJoin extends ServerJoin {

    private final Server server;
    private final int capacityAverage;
    private final Ping ping;

    /**
     * Has no modifier, so only code in this package, such as the concrete subclass, can call it.
     * It does no null checks; the Builder's setters and build() handle that.
     */
    $AutoValue_ServerJoin(
            Server server,
            int capacityAverage,
            Ping ping) {
        this.server = server;
        this.capacityAverage = capacityAverage;
        this.ping = ping;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public int getCapacityAverage() {
        return capacityAverage;
    }

    @Override
    public Ping getPing() {
        return ping;
    }

    @Override
    public String toString() {
        return "ServerJoin{"
                + "server=" + server + ", "
                + "capacityAverage=" + capacityAverage + ", "
                + "ping=" + ping
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ServerJoin, not only this class, and reads the other object through its
        // getters, so any two implementations holding equal values compare equal.
        if (o instanceof ServerJoin) {
            ServerJoin that = (ServerJoin) o;
            return this.server.equals(that.getServer())
                    && this.capacityAverage == that.getCapacityAverage()
                    && this.ping.equals(that.getPing());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Before each field the running value is multiplied by the odd constant 1000003, then the
        // field's hash is XORed in; capacityAverage goes in as its plain int. Overflow simply
        // wraps. Because of the multiplications, the same values in different fields usually give
        // different results.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.server.hashCode();
        h$ *= 1000003;
        h$ ^= this.capacityAverage;
        h$ *= 1000003;
        h$ ^= this.ping.hashCode();
        return h$;
    }

    static final class Builder extends ServerJoin.Builder {

        private Server server;
        /**
         * Boxed so that build() can tell an unset capacityAverage (null) from one set to 0.
         */
        private Integer capacityAverage;
        private Ping ping;

        Builder() {
        }

        @Override
        public ServerJoin.Builder server(Server server) {
            // Null is rejected here, so in build() a null field can only mean the property was
            // never set.
            if (server == null) {
                throw new NullPointerException("Null server");
            }
            this.server = server;
            return this;
        }

        @Override
        public ServerJoin.Builder capacityAverage(int capacityAverage) {
            this.capacityAverage = capacityAverage;
            return this;
        }

        @Override
        public ServerJoin.Builder ping(Ping ping) {
            if (ping == null) {
                throw new NullPointerException("Null ping");
            }
            this.ping = ping;
            return this;
        }

        @Override
        public ServerJoin build() {
            // Gathers the name of every unset property, so a single exception reports them all.
            // For example, with only capacityAverage set the message is "Missing required
            // properties: server ping".
            String missing = "";
            if (this.server == null) {
                missing += " server";
            }
            if (this.capacityAverage == null) {
                missing += " capacityAverage";
            }
            if (this.ping == null) {
                missing += " ping";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // capacityAverage is unboxed here; the null check above ensures unboxing cannot fail.
            return new AutoValue_ServerJoin(
                    this.server,
                    this.capacityAverage,
                    this.ping);
        }
    }
}
