/*
 * Shadows the per-interface TrafficStats counters so they report zero for every interface, while
 * the totals are left to ShadowTrafficStats.
 */
package org.syrario.android.speedtest;

import android.net.TrafficStats;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

/**
 * What the host gives and Robolectric lacks: a device counts the traffic of each network
 * interface; Robolectric's TrafficStats answers for the totals only and throws for an interface,
 * which each report's start data reads. Registered for every test in robolectric.properties.
 */
@Implements(TrafficStats.class)
public class HostTrafficStats extends ShadowTrafficStats {
    @Implementation
    protected static long getRxPackets(String iface) {
        // Zero for any interface name, so every per-interface read reports no traffic instead of
        // throwing.
        return 0;
    }

    @Implementation
    protected static long getTxPackets(String iface) {
        return 0;
    }

    @Implementation
    protected static long getRxBytes(String iface) {
        return 0;
    }

    @Implementation
    protected static long getTxBytes(String iface) {
        return 0;
    }
}
