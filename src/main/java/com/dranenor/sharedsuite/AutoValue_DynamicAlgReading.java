package com.dranenor.sharedsuite;

/**
 * Records one immutable snapshot of six values: the didEndTrigger flag, two bandwidth figures,
 * elapsed, bytes and numConnections. It is created directly through a package-private constructor
 * with no builder. Every field is primitive, so no null checks are needed and equals compares each
 * value with ==.
 */
final class AutoValue_DynamicAlgReading extends DynamicAlgReading {

  private final boolean didEndTrigger;

  private final long bandwidthSuperSpeed;

  private final long bandwidth;

  private final long elapsed;

  private final long bytes;

  private final int numConnections;

  AutoValue_DynamicAlgReading(
      boolean didEndTrigger,
      long bandwidthSuperSpeed,
      long bandwidth,
      long elapsed,
      long bytes,
      int numConnections) {
    this.didEndTrigger = didEndTrigger;
    this.bandwidthSuperSpeed = bandwidthSuperSpeed;
    this.bandwidth = bandwidth;
    this.elapsed = elapsed;
    this.bytes = bytes;
    this.numConnections = numConnections;
  }

  @Override
  public long bandwidth() {
    return bandwidth;
  }

  @Override
  public long bandwidthSuperSpeed() {
    return bandwidthSuperSpeed;
  }

  @Override
  public long bytes() {
    return bytes;
  }

  @Override
  public boolean didEndTrigger() {
    return didEndTrigger;
  }

  @Override
  public long elapsed() {
    return elapsed;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DynamicAlgReading) {
      DynamicAlgReading that = (DynamicAlgReading) o;
      return this.didEndTrigger == that.didEndTrigger()
          && this.bandwidthSuperSpeed == that.bandwidthSuperSpeed()
          && this.bandwidth == that.bandwidth()
          && this.elapsed == that.elapsed()
          && this.bytes == that.bytes()
          && this.numConnections == that.numConnections();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each long is folded to 32 bits by XOR-ing its high word into its low word, and the compound
    // ^= keeps only the low 32 bits of the result. For elapsed = 4294967297 (high word 1, low word
    // 1), the fold gives 4294967296, whose low 32 bits are 0. That field therefore leaves the
    // running value unchanged at its XOR step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= didEndTrigger ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (bandwidthSuperSpeed >>> 32) ^ bandwidthSuperSpeed;
    h$ *= 1000003;
    h$ ^= (bandwidth >>> 32) ^ bandwidth;
    h$ *= 1000003;
    h$ ^= (elapsed >>> 32) ^ elapsed;
    h$ *= 1000003;
    h$ ^= (bytes >>> 32) ^ bytes;
    h$ *= 1000003;
    // numConnections is already an int and is XOR-ed in without folding.
    h$ ^= numConnections;
    return h$;
  }

  @Override
  public int numConnections() {
    return numConnections;
  }

  @Override
  public String toString() {
    return "DynamicAlgReading{"
        + "didEndTrigger=" + didEndTrigger + ", "
        + "bandwidthSuperSpeed=" + bandwidthSuperSpeed + ", "
        + "bandwidth=" + bandwidth + ", "
        + "elapsed=" + elapsed + ", "
        + "bytes=" + bytes + ", "
        + "numConnections=" + numConnections
        + "}";
  }

}
