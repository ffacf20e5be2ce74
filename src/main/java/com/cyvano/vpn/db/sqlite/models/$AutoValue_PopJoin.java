/*
 * Immutable join of a Pop, its Ping and a server count, built through the nested Builder. The
 * Builder refuses a null pop or ping at the setter and lists every unset property at build time.
 * equals and hashCode delegate to Pop's and Ping's own, so two joins match only as far as those
 * types define equality.
 */
package com.cyvano.vpn.db.sqlite.models;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

/**
 * Fields, equality and builder of PopJoin; AutoValue_PopJoin adds the Parcelable part.
 */
abstract class $AutoValue_PopJoin extends PopJoin {

    /**
     * equals and hashCode call methods on pop and ping directly and rely on the Builder keeping
     * both non-null.
     */
    private final Pop pop;
    private final Ping ping;
    private final int serverCount;

    $AutoValue_PopJoin(
            Pop pop,
            Ping ping,
            int serverCount) {
        this.pop = pop;
        this.ping = ping;
        this.serverCount = serverCount;
    }

    @Override
    public Pop getPop() {
        return pop;
    }

    @Override
    public Ping getPing() {
        return ping;
    }

    @Override
    public int getServerCount() {
        return serverCount;
    }

    @Override
    public String toString() {
        // Uses pop's and ping's own toString, nesting their text, as in PopJoin{pop=..., ping=...,
        // serverCount=3}.
        return "PopJoin{"
                + "pop=" + pop + ", "
                + "ping=" + ping + ", "
                + "serverCount=" + serverCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PopJoin) {
            PopJoin that = (PopJoin) o;
            // Accepts any PopJoin and compares through its getters; serverCount is compared as an
            // int with ==.
            return this.pop.equals(that.getPop())
                    && this.ping.equals(that.getPing())
                    && this.serverCount == that.getServerCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by the constant and XORs in the field's
        // hash; serverCount enters as its int value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.pop.hashCode();
        h$ *= 1000003;
        h$ ^= this.ping.hashCode();
        h$ *= 1000003;
        h$ ^= this.serverCount;
        return h$;
    }

    static final class Builder extends PopJoin.Builder {

        private Pop pop;
        private Ping ping;
        /**
         * Boxed, so build can tell an unset count from 0.
         */
        private Integer serverCount;

        Builder() {
        }

        @Override
        public PopJoin.Builder pop(Pop pop) {
            // Fails at the call with "Null pop" instead of deferring to build.
            if (pop == null) {
                throw new NullPointerException("Null pop");
            }
            this.pop = pop;
            return this;
        }

        @Override
        public PopJoin.Builder ping(Ping ping) {
            if (ping == null) {
                throw new NullPointerException("Null ping");
            }
            this.ping = ping;
            return this;
        }

        @Override
        public PopJoin.Builder serverCount(int serverCount) {
            this.serverCount = serverCount;
            return this;
        }

        @Override
        public PopJoin build() {
            // Example: setting only serverCount(0) throws "Missing required properties: pop ping",
            // because 0 counts as set.
            String missing = "";
            if (this.pop == null) {
                missing += " pop";
            }
            if (this.ping == null) {
                missing += " ping";
            }
            if (this.serverCount == null) {
                missing += " serverCount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // serverCount unboxes here, after the check above has ruled out null.
            return new AutoValue_PopJoin(
                    this.pop,
                    this.ping,
                    this.serverCount);
        }
    }
}
