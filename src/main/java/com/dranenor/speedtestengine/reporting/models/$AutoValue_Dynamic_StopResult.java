/*
 * Immutable value of three longs, bandwidth, elapsed microseconds and total bytes; it has no
 * builder, and equals and hashCode use all three.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Dynamic_StopResult extends Dynamic.StopResult {

  private final long bandwidth;
  private final long elapsedMicros;
  private final long totalBytes;

  $AutoValue_Dynamic_StopResult(
      long bandwidth,
      long elapsedMicros,
      long totalBytes) {
    this.bandwidth = bandwidth;
    this.elapsedMicros = elapsedMicros;
    this.totalBytes = totalBytes;
  }

  /**
   * The Gson names are shorter than the accessors: "speed", "elapsed" and "bytes" for the three
   * properties, in that order.
   */
  @SerializedName("speed")
  @Override
  public long bandwidth() {
    return bandwidth;
  }

  @SerializedName("elapsed")
  @Override
  public long elapsedMicros() {
    return elapsedMicros;
  }

  @SerializedName("bytes")
  @Override
  public long totalBytes() {
    return totalBytes;
  }

  @Override
  public String toString() {
    return "StopResult{"
        + "bandwidth=" + bandwidth + ", "
        + "elapsedMicros=" + elapsedMicros + ", "
        + "totalBytes=" + totalBytes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Dynamic.StopResult) {
      Dynamic.StopResult that = (Dynamic.StopResult) o;
      return this.bandwidth == that.bandwidth()
          && this.elapsedMicros == that.elapsedMicros()
          && this.totalBytes == that.totalBytes();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each long is folded to 32 bits by XORing its high and low halves before mixing, so a value
    // below 2^32 contributes only its low bits; totalBytes 5, for example, contributes 5.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((bandwidth >>> 32) ^ bandwidth);
    h$ *= 1000003;
    h$ ^= (int) ((elapsedMicros >>> 32) ^ elapsedMicros);
    h$ *= 1000003;
    h$ ^= (int) ((totalBytes >>> 32) ^ totalBytes);
    return h$;
  }

}
