/*
 * Holds an immutable pair of elapsed microseconds and a byte total, with equals and hashCode based
 * on both values.
 */
package com.dranenor.sharedsuite;

final class AutoValue_ThroughputSample extends ThroughputSample {

  private final long elapsedTimeMicros;

  private final long totalBytes;

  /**
   * Package-private with no builder or checks, so code in this package creates samples directly
   * and stores any values unchanged.
   */
  AutoValue_ThroughputSample(
      long elapsedTimeMicros,
      long totalBytes) {
    this.elapsedTimeMicros = elapsedTimeMicros;
    this.totalBytes = totalBytes;
  }

  @Override
  public long elapsedTimeMicros() {
    return elapsedTimeMicros;
  }

  @Override
  public long totalBytes() {
    return totalBytes;
  }

  @Override
  public String toString() {
    return "ThroughputSample{"
         + "elapsedTimeMicros=" + elapsedTimeMicros + ", "
         + "totalBytes=" + totalBytes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThroughputSample) {
      ThroughputSample that = (ThroughputSample) o;
      return (this.elapsedTimeMicros == that.elapsedTimeMicros())
           && (this.totalBytes == that.totalBytes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With both fields 0, h goes 1 → 1000003 → 1000003 × 1000003, which wraps in int to
    // -721379959, the final hash.
    h ^= (elapsedTimeMicros >>> 32) ^ elapsedTimeMicros;
    h *= 1000003;
    h ^= (totalBytes >>> 32) ^ totalBytes;
    return h;
  }

}
