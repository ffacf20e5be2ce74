/*
 * Immutable record of one throughput measurement: bytes transferred, elapsed milliseconds, thread
 * id, bandwidth and thread count, each set once in the constructor and read back through the
 * accessors. equals accepts any ThroughputStats and compares it through its accessors, so another
 * subclass holding the same five values counts as equal. hashCode mixes those same five fields, so
 * equal objects hash alike.
 */
package com.dranenor.sharedsuite;

final class AutoValue_ThroughputStats extends ThroughputStats {

  private final long totalBytesTransferred;

  private final long totalElapsedMillis;

  private final long threadId;

  private final long bandwidth;

  private final short numThreads;

  AutoValue_ThroughputStats(
      long totalBytesTransferred,
      long totalElapsedMillis,
      long threadId,
      long bandwidth,
      short numThreads) {
    this.totalBytesTransferred = totalBytesTransferred;
    this.totalElapsedMillis = totalElapsedMillis;
    this.threadId = threadId;
    this.bandwidth = bandwidth;
    this.numThreads = numThreads;
  }

  @Override
  public long totalBytesTransferred() {
    return totalBytesTransferred;
  }

  @Override
  public long totalElapsedMillis() {
    return totalElapsedMillis;
  }

  @Override
  public long threadId() {
    return threadId;
  }

  @Override
  public long bandwidth() {
    return bandwidth;
  }

  @Override
  public short numThreads() {
    return numThreads;
  }

  @Override
  public String toString() {
    return "ThroughputStats{"
        + "totalBytesTransferred=" + totalBytesTransferred + ", "
        + "totalElapsedMillis=" + totalElapsedMillis + ", "
        + "threadId=" + threadId + ", "
        + "bandwidth=" + bandwidth + ", "
        + "numThreads=" + numThreads
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails this instanceof test, so equals(null) returns false.
    if (o instanceof ThroughputStats) {
      ThroughputStats that = (ThroughputStats) o;
      return (this.totalBytesTransferred == that.totalBytesTransferred())
           && (this.totalElapsedMillis == that.totalElapsedMillis())
           && (this.threadId == that.threadId())
           && (this.bandwidth == that.bandwidth())
           && (this.numThreads == that.numThreads());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field step multiplies the running hash by 1000003 before XORing in the next field, so
    // the result depends on field order as well as on the values.
    h$ *= 1000003;
    // A long is folded to an int by XORing its high and low 32-bit halves; for example 0x100000002
    // gives 1 ^ 2 = 3.
    h$ ^= (int) ((totalBytesTransferred >>> 32) ^ totalBytesTransferred);
    h$ *= 1000003;
    h$ ^= (int) ((totalElapsedMillis >>> 32) ^ totalElapsedMillis);
    h$ *= 1000003;
    h$ ^= (int) ((threadId >>> 32) ^ threadId);
    h$ *= 1000003;
    h$ ^= (int) ((bandwidth >>> 32) ^ bandwidth);
    h$ *= 1000003;
    // The short is widened to int with sign extension, so a negative count sets the upper bits of
    // the XOR.
    h$ ^= numThreads;
    return h$;
  }

}
