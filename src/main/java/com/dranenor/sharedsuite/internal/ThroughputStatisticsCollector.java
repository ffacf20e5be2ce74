/*
 * Wraps a native collector fed through update with a byte count, an elapsed time, a thread id and
 * a thread count; getStatistics wraps the gathered result in a new DequeThroughputStatistics that
 * owns it. The constructor passes perThread and sampleSizeNs straight to the native side. delete
 * and finalize free the native object at most once, and only while swigCMemOwn is set.
 */
package com.dranenor.sharedsuite.internal;

public class ThroughputStatisticsCollector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ThroughputStatisticsCollector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThroughputStatisticsCollector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ThroughputStatisticsCollector obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ThroughputStatisticsCollector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public DequeThroughputStatistics getStatistics() {
    return new DequeThroughputStatistics(libooklasuiteJNI.ThroughputStatisticsCollector_getStatistics(swigCPtr, this), true);
  }

  /**
   * numThreads is a Java short, so values above 32767 cannot be passed.
   */
  public void update(long bytes, long elapsedNs, long threadId, short numThreads) {
    libooklasuiteJNI.ThroughputStatisticsCollector_update(swigCPtr, this, bytes, elapsedNs, threadId, numThreads);
  }

  public ThroughputStatisticsCollector(boolean perThread, long sampleSizeNs) {
    this(libooklasuiteJNI.new_ThroughputStatisticsCollector(perThread, sampleSizeNs), true);
  }

}
