/*
 * Holds a latency and a jitter in milliseconds as an immutable pair, with value equality against
 * any PingedServerResult and a matching hash.
 */
package com.dranenor.speedtestengine;

final class AutoValue_PingedServer_PingedServerResult extends PingedServer.PingedServerResult {

  private final long latencyMillis;

  private final long jitterMillis;

  AutoValue_PingedServer_PingedServerResult(
      long latencyMillis,
      long jitterMillis) {
    this.latencyMillis = latencyMillis;
    this.jitterMillis = jitterMillis;
  }

  @Override
  public long latencyMillis() {
    return latencyMillis;
  }

  @Override
  public long jitterMillis() {
    return jitterMillis;
  }

  @Override
  public String toString() {
    return "PingedServerResult{"
        + "latencyMillis=" + latencyMillis
        + ", jitterMillis=" + jitterMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PingedServer.PingedServerResult) {
      PingedServer.PingedServerResult that = (PingedServer.PingedServerResult) o;
      // Compares through the accessors, so any PingedServerResult implementation with the same two
      // values is equal.
      return this.latencyMillis == that.latencyMillis()
           && this.jitterMillis == that.jitterMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit value into 32 bits by XORing its high and low halves, as Long.hashCode
    // does, so both halves affect the hash.
    h$ ^= (int) ((latencyMillis >>> 32) ^ latencyMillis);
    h$ *= 1000003;
    h$ ^= (int) ((jitterMillis >>> 32) ^ jitterMillis);
    return h$;
  }

}
