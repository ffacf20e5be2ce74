/*
 * Keeps a Ping's name and ping value and gives it value semantics, with equals, hashCode and
 * toString built from both. The nested Builder rejects a null name at once and, in build, reports
 * every property not set, then passes the values to AutoValue_Ping through this constructor.
 */
package com.cyvano.vpn.models;

/**
 * Fields, equality and builder of Ping; AutoValue_Ping adds the Parcelable part.
 */
abstract class $AutoValue_Ping extends Ping {

    private final String name;
    private final int ping;

    $AutoValue_Ping(
            String name,
            int ping) {
        this.name = name;
        this.ping = ping;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPing() {
        return ping;
    }

    @Override
    public String toString() {
        return "Ping{"
                + "name=" + name + ", "
                + "ping=" + ping
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any Ping with the same name and ping value, whatever its class.
        if (o instanceof Ping) {
            Ping that = (Ping) o;
            return this.name.equals(that.getName())
                    && this.ping == that.getPing();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.ping;
        return h$;
    }

    static final class Builder extends Ping.Builder {

        private String name;
        /**
         * A boxed Integer lets build tell an unset ping from a ping of 0.
         */
        private Integer ping;

        Builder() {
        }

        @Override
        public Ping.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Ping.Builder ping(int ping) {
            this.ping = ping;
            return this;
        }

        @Override
        public Ping build() {
            // Setting only the name, for example, makes build throw "Missing required properties:
            // ping".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.ping == null) {
                missing += " ping";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Ping(
                    this.name,
                    this.ping);
        }
    }
}
