/*
 * Holds a Hosts value made of an enabled flag, an endpoint string and a packet count. Only
 * endpoint can be null by type, and the constructor refuses it. Equality, hashing and toString use
 * all three fields, so a Hosts behaves as a plain value, for example as a map key.
 */
package com.dranenor.speedtest.live.config;

/**
 * Fields, equality and toString of Hosts; AutoValue_Hosts adds the Gson type adapter.
 */
abstract class $AutoValue_Hosts extends Hosts {
    private final boolean enabled;
    private final String endpoint;
    private final int packets;

    $AutoValue_Hosts(
            boolean enabled,
            String endpoint,
            int packets) {
        this.enabled = enabled;
        // Throws NullPointerException with the message "Null endpoint" before any field is read
        // back. enabled and packets are primitives and need no check.
        if (endpoint == null) {
            throw new NullPointerException("Null endpoint");
        }
        this.endpoint = endpoint;
        this.packets = packets;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public String endpoint() {
        return endpoint;
    }

    @Override
    public int packets() {
        return packets;
    }

    @Override
    public String toString() {
        return "Hosts{"
                + "enabled=" + enabled + ", "
                + "endpoint=" + endpoint + ", "
                + "packets=" + packets
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Hosts) {
            Hosts that = (Hosts) o;
            // The cheap boolean comparison runs first and short-circuits before the string
            // comparison.
            return this.enabled == that.enabled()
                    && this.endpoint.equals(that.endpoint())
                    && this.packets == that.packets();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= enabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= endpoint.hashCode();
        h$ *= 1000003;
        h$ ^= packets;
        return h$;
    }
}
