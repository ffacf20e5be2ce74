/*
 * Immutable value for one traceroute hop: the list of host replies for one ttl. equals and
 * hashCode combine both fields and compare the list by its own equals.
 */
package com.dranenor.sharedsuite;

import java.util.List;

final class AutoValue_TraceRouteHop extends TraceRouteHop {

  private final List<TraceRouteHost> pings;

  private final long ttl;

  AutoValue_TraceRouteHop(
      List<TraceRouteHost> pings,
      long ttl) {
    // This is the only constructor check; equals, hashCode and toString call methods on pings
    // without guarding against null.
    if (pings == null) {
      throw new NullPointerException("Null pings");
    }
    // The caller's list reference is stored as given, so later changes to that list show through
    // pings() and change equals and hashCode.
    this.pings = pings;
    this.ttl = ttl;
  }

  @Override
  public List<TraceRouteHost> pings() {
    return pings;
  }

  @Override
  public long ttl() {
    return ttl;
  }

  @Override
  public String toString() {
    return "TraceRouteHop{"
        + "pings=" + pings + ", "
        + "ttl=" + ttl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TraceRouteHop) {
      TraceRouteHop that = (TraceRouteHop) o;
      return this.pings.equals(that.pings())
           && (this.ttl == that.ttl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pings.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((ttl >>> 32) ^ ttl);
    return h$;
  }

}
