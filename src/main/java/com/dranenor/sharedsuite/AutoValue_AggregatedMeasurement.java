/*
 * Unchangeable implementation of AggregatedMeasurement that stores the ten values from its
 * constructor and compares, hashes and prints them field by field. The constructor's parameter
 * order must match the argument order in AggregatedMeasurement.create, because several
 * neighbouring parameters share a type and a swap would still compile.
 */
package com.dranenor.sharedsuite;

final class AutoValue_AggregatedMeasurement extends AggregatedMeasurement {
  private final long count;
  private final long sendTime;
  private final long aggregationTime;
  private final double iqmRtt;
  private final double meanRtt;
  private final double medianRtt;
  private final double minRtt;
  private final double maxRtt;
  private final double jitter;
  private final boolean valid;

  AutoValue_AggregatedMeasurement(
      long count,
      long sendTime,
      long aggregationTime,
      double iqmRtt,
      double meanRtt,
      double medianRtt,
      double minRtt,
      double maxRtt,
      double jitter,
      boolean valid) {
    this.count = count;
    this.sendTime = sendTime;
    this.aggregationTime = aggregationTime;
    this.iqmRtt = iqmRtt;
    this.meanRtt = meanRtt;
    this.medianRtt = medianRtt;
    this.minRtt = minRtt;
    this.maxRtt = maxRtt;
    this.jitter = jitter;
    this.valid = valid;
  }

  @Override
  public long count() {
    return count;
  }

  @Override
  public long sendTime() {
    return sendTime;
  }

  @Override
  public long aggregationTime() {
    return aggregationTime;
  }

  @Override
  public double iqmRtt() {
    return iqmRtt;
  }

  @Override
  public double meanRtt() {
    return meanRtt;
  }

  @Override
  public double medianRtt() {
    return medianRtt;
  }

  @Override
  public double minRtt() {
    return minRtt;
  }

  @Override
  public double maxRtt() {
    return maxRtt;
  }

  @Override
  public double jitter() {
    return jitter;
  }

  @Override
  public boolean valid() {
    return valid;
  }

  @Override
  public String toString() {
    // Lists every field as name=value in declaration order.
    return "AggregatedMeasurement{"
         + "count=" + count + ", "
         + "sendTime=" + sendTime + ", "
         + "aggregationTime=" + aggregationTime + ", "
         + "iqmRtt=" + iqmRtt + ", "
         + "meanRtt=" + meanRtt + ", "
         + "medianRtt=" + medianRtt + ", "
         + "minRtt=" + minRtt + ", "
         + "maxRtt=" + maxRtt + ", "
         + "jitter=" + jitter + ", "
         + "valid=" + valid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AggregatedMeasurement can compare equal, since the other side is read only through its
    // accessors.
    if (o instanceof AggregatedMeasurement) {
      AggregatedMeasurement that = (AggregatedMeasurement) o;
      // Doubles are compared through doubleToLongBits, so NaN equals NaN and 0.0 differs from
      // -0.0, which keeps equals consistent with hashCode.
      return (this.count == that.count())
           && (this.sendTime == that.sendTime())
           && (this.aggregationTime == that.aggregationTime())
           && (Double.doubleToLongBits(this.iqmRtt) == Double.doubleToLongBits(that.iqmRtt()))
           && (Double.doubleToLongBits(this.meanRtt) == Double.doubleToLongBits(that.meanRtt()))
           && (Double.doubleToLongBits(this.medianRtt) == Double.doubleToLongBits(that.medianRtt()))
           && (Double.doubleToLongBits(this.minRtt) == Double.doubleToLongBits(that.minRtt()))
           && (Double.doubleToLongBits(this.maxRtt) == Double.doubleToLongBits(that.maxRtt()))
           && (Double.doubleToLongBits(this.jitter) == Double.doubleToLongBits(that.jitter()))
           && (this.valid == that.valid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running hash by 1000003 and XORing that field's
    // int hash, so the same values in a different order hash differently.
    int h = 1;
    h *= 1000003;
    // A long folds to an int by XORing its high and low 32 bits, as Long.hashCode does; for
    // example, 4294967297 (high word 1, low word 1) folds to 0.
    h ^= (int) ((count >>> 32) ^ count);
    h *= 1000003;
    h ^= (int) ((sendTime >>> 32) ^ sendTime);
    h *= 1000003;
    h ^= (int) ((aggregationTime >>> 32) ^ aggregationTime);
    h *= 1000003;
    // Each double is first turned into its bit pattern, then folded the same way as the long
    // fields.
    h ^= (int) ((Double.doubleToLongBits(iqmRtt) >>> 32) ^ Double.doubleToLongBits(iqmRtt));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(meanRtt) >>> 32) ^ Double.doubleToLongBits(meanRtt));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(medianRtt) >>> 32) ^ Double.doubleToLongBits(medianRtt));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(minRtt) >>> 32) ^ Double.doubleToLongBits(minRtt));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(maxRtt) >>> 32) ^ Double.doubleToLongBits(maxRtt));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(jitter) >>> 32) ^ Double.doubleToLongBits(jitter));
    h *= 1000003;
    // A boolean adds 1231 or 1237, the same values Boolean.hashCode returns.
    h ^= valid ? 1231 : 1237;
    return h;
  }
}
