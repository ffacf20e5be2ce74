/*
 * Mutable value object of ten public settings, compared field by field so a caller can tell
 * whether a newly built config differs from the one already running.
 */
package com.obrazo.sdk.utils.location;

import java.util.Objects;

/**
 * Which location sources LocationProvider starts, with their minimum time (ms) and distance (m)
 * between updates. Equal configs leave running updates alone.
 */
public class LocationProviderConfig {
    /**
     * By default the passive and fused sources start and GPS stays off.
     */
    public boolean passiveEnabled = true;
    public long passiveMinTime = 60_000;
    public float passiveMinDistance = 100;
    public boolean gpsEnabled = false;
    public long gpsMinTime = 60_000;
    public float gpsMinDistance = 100;
    public boolean fusedEnabled = true;
    /**
     * The defaults ask for fused updates every 300,000 ms but accept them as often as every 60,000
     * ms.
     */
    public long fusedInterval = 300_000;
    public float fusedMinDistance = 100;
    public long fusedFastestInterval = 60_000;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A field added to the class must also be added here and to hashCode, or two configs that
        // differ only in it compare equal.
        if (!(o instanceof LocationProviderConfig)) return false;
        LocationProviderConfig that = (LocationProviderConfig) o;
        return passiveEnabled == that.passiveEnabled && passiveMinTime == that.passiveMinTime
                && passiveMinDistance == that.passiveMinDistance && gpsEnabled == that.gpsEnabled
                && gpsMinTime == that.gpsMinTime && gpsMinDistance == that.gpsMinDistance
                && fusedEnabled == that.fusedEnabled && fusedInterval == that.fusedInterval
                && fusedMinDistance == that.fusedMinDistance
                && fusedFastestInterval == that.fusedFastestInterval;
    }

    @Override
    public int hashCode() {
        return Objects.hash(passiveEnabled, passiveMinTime, passiveMinDistance, gpsEnabled, gpsMinTime,
                gpsMinDistance, fusedEnabled, fusedInterval, fusedMinDistance, fusedFastestInterval);
    }
}
