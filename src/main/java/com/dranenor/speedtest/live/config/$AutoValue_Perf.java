/*
 * An immutable Perf value of an on/off flag and a packet count, compared, hashed and printed by
 * both fields.
 */
package com.dranenor.speedtest.live.config;

/**
 * Fields, equality and toString of Perf; AutoValue_Perf adds the Gson type adapter.
 */
abstract class $AutoValue_Perf extends Perf {
    private final boolean enabled;
    private final int packetCount;

    /**
     * No validation: a zero or negative packetCount is stored as given.
     */
    $AutoValue_Perf(
            boolean enabled,
            int packetCount) {
        this.enabled = enabled;
        this.packetCount = packetCount;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public int packetCount() {
        return packetCount;
    }

    @Override
    public String toString() {
        return "Perf{"
                + "enabled=" + enabled + ", "
                + "packetCount=" + packetCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Perf) {
            Perf that = (Perf) o;
            // Both fields are primitives, so == compares their values directly.
            return this.enabled == that.enabled()
                    && this.packetCount == that.packetCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag contributes one of two fixed constants, so two Perf values that differ only in
        // enabled always hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= enabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= packetCount;
        return h$;
    }
}
