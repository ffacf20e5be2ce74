/*
 * Records a Date timestamp together with two long counters, elapsedRealtimeNanos and uptimeMillis,
 * rejecting a null timestamp. It gives equals, hashCode and toString over all three values.
 */
package com.dranenor.speedtestengine.reporting.models;

import java.util.Date;

abstract class $AutoValue_TimeSummaryReport extends TimeSummaryReport {

  private final Date timestamp;

  private final long elapsedRealtimeNanos;

  private final long uptimeMillis;

  $AutoValue_TimeSummaryReport(
      Date timestamp,
      long elapsedRealtimeNanos,
      long uptimeMillis) {
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public Date timestamp() {
    return timestamp;
  }

  @Override
  public long elapsedRealtimeNanos() {
    return elapsedRealtimeNanos;
  }

  @Override
  public long uptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public String toString() {
    return "TimeSummaryReport{"
        + "timestamp=" + timestamp + ", "
        + "elapsedRealtimeNanos=" + elapsedRealtimeNanos + ", "
        + "uptimeMillis=" + uptimeMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeSummaryReport) {
      TimeSummaryReport that = (TimeSummaryReport) o;
      // Timestamps match by Date.equals on their millisecond values, and both counters must match
      // exactly.
      return (this.timestamp.equals(that.timestamp()))
           && (this.elapsedRealtimeNanos == that.elapsedRealtimeNanos())
           && (this.uptimeMillis == that.uptimeMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    h *= 1000003;
    // Each long is folded by XORing its high 32 bits into its low 32, as Long.hashCode does, and
    // ^= keeps only the low 32 bits of the result. For example, 5000000000 (0x12A05F200) folds to
    // 0x12A05F201, which contributes 0x2A05F201, or 705032705.
    h ^= (this.elapsedRealtimeNanos >>> 32) ^ this.elapsedRealtimeNanos;
    h *= 1000003;
    h ^= (this.uptimeMillis >>> 32) ^ this.uptimeMillis;
    return h;
  }

}
