/*
 * Turns an engine traceroute hop into an immutable value. The value holds its TTL and the list of
 * hosts that answered it.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.TraceHop;

import java.util.List;

@AutoValue
public abstract class TraceRouteHop {
    public abstract long ttl();
    public abstract List<TraceRouteHost> pings();

    /**
     * A null hop returns null.
     */
    static TraceRouteHop create(TraceHop hop) {
        if (hop == null) {
            return null;
        }
        return new AutoValue_TraceRouteHop(
                TraceRouteHost.createList(hop.getPings()),
                hop.getTtl());
    }
}
