/*
 * Immutable reply from one traceroute host: ip, time in microseconds, mtu, rttl, state and a
 * SuiteError. ip and suiteError may be null. equals counts a null field as matching only null, and
 * hashCode gives it 0.
 */
package com.dranenor.sharedsuite;

final class AutoValue_TraceRouteHost extends TraceRouteHost {

  private final String ip;

  private final long timeMicros;

  private final int mtu;

  private final short rttl;

  private final int state;

  private final SuiteError suiteError;

  AutoValue_TraceRouteHost(
      String ip,
      long timeMicros,
      int mtu,
      short rttl,
      int state,
      SuiteError suiteError) {
    this.ip = ip;
    this.timeMicros = timeMicros;
    this.mtu = mtu;
    this.rttl = rttl;
    this.state = state;
    this.suiteError = suiteError;
  }

  @Override
  public String ip() {
    return ip;
  }

  @Override
  public long timeMicros() {
    return timeMicros;
  }

  @Override
  public int mtu() {
    return mtu;
  }

  @Override
  public short rttl() {
    return rttl;
  }

  @Override
  public int state() {
    return state;
  }

  @Override
  public SuiteError suiteError() {
    return suiteError;
  }

  @Override
  public String toString() {
    return "TraceRouteHost{"
        + "ip=" + ip + ", "
        + "timeMicros=" + timeMicros + ", "
        + "mtu=" + mtu + ", "
        + "rttl=" + rttl + ", "
        + "state=" + state + ", "
        + "suiteError=" + suiteError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TraceRouteHost) {
      TraceRouteHost that = (TraceRouteHost) o;
      // The ip and suiteError comparisons guard against null, so two hosts with null ips are equal
      // when all other fields match.
      return (this.ip == null ? that.ip() == null : this.ip.equals(that.ip()))
           && (this.timeMicros == that.timeMicros())
           && (this.mtu == that.mtu())
           && (this.rttl == that.rttl())
           && (this.state == that.state())
           && (this.suiteError == null ? that.suiteError() == null : this.suiteError.equals(that.suiteError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null ip adds 0 after the multiply, so it hashes the same as an ip whose hashCode is 0.
    h$ ^= (ip == null) ? 0 : ip.hashCode();
    h$ *= 1000003;
    // timeMicros is folded from 64 to 32 bits by XORing its high and low halves before mixing.
    h$ ^= (int) ((timeMicros >>> 32) ^ timeMicros);
    h$ *= 1000003;
    h$ ^= mtu;
    h$ *= 1000003;
    // rttl is a short, so it is sign-extended to int before the XOR.
    h$ ^= rttl;
    h$ *= 1000003;
    h$ ^= state;
    h$ *= 1000003;
    h$ ^= (suiteError == null) ? 0 : suiteError.hashCode();
    return h$;
  }

}
