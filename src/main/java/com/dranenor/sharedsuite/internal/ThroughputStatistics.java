/*
 * Keeps a set of throughput figures in native memory: bandwidth, a thread id, elapsed time, bytes
 * transferred and a thread count. Each getter and setter reads or writes one native field through
 * the bridge. Constructors made here own their object, delete frees it at most once while
 * swigCMemOwn is set, and swigRelease hands the address to a new owner.
 */
package com.dranenor.sharedsuite.internal;

/**
 * throughput specific statistics collected for a recorder 
 */
public class ThroughputStatistics {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ThroughputStatistics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThroughputStatistics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null wrapper gives 0 and a non-owning one throws; otherwise the flag is cleared before
   * delete, so the address survives and is returned instead of freed.
   */
  protected static long swigRelease(ThroughputStatistics obj) {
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
        libooklasuiteJNI.delete_ThroughputStatistics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * No value is cached on the Java side, so each getter fetches the current native field and a
   * setter's change is seen by the next get.
   */
  public long getBandwidth() {
    return libooklasuiteJNI.ThroughputStatistics_bandwidth_get(swigCPtr, this);
  }

  public short getNumThreads() {
    return libooklasuiteJNI.ThroughputStatistics_numThreads_get(swigCPtr, this);
  }

  public long getThreadId() {
    return libooklasuiteJNI.ThroughputStatistics_threadId_get(swigCPtr, this);
  }

  public long getTotalElapsed() {
    return libooklasuiteJNI.ThroughputStatistics_totalElapsed_get(swigCPtr, this);
  }

  public long getTotalTransferred() {
    return libooklasuiteJNI.ThroughputStatistics_totalTransferred_get(swigCPtr, this);
  }

  public void setBandwidth(long value) {
    libooklasuiteJNI.ThroughputStatistics_bandwidth_set(swigCPtr, this, value);
  }

  public void setNumThreads(short value) {
    libooklasuiteJNI.ThroughputStatistics_numThreads_set(swigCPtr, this, value);
  }

  public void setThreadId(long value) {
    libooklasuiteJNI.ThroughputStatistics_threadId_set(swigCPtr, this, value);
  }

  public void setTotalElapsed(long value) {
    libooklasuiteJNI.ThroughputStatistics_totalElapsed_set(swigCPtr, this, value);
  }

  public void setTotalTransferred(long value) {
    libooklasuiteJNI.ThroughputStatistics_totalTransferred_set(swigCPtr, this, value);
  }

  /**
   * Argument order is bandwidth, threadId, totalElapsed, totalTransferred, then numThreads, which
   * is a short, so thread counts above 32767 cannot be passed.
   */
  public ThroughputStatistics(long bandwidth, long threadId, long totalElapsed, long totalTransferred, short numThreads) {
    this(libooklasuiteJNI.new_ThroughputStatistics__SWIG_0(bandwidth, threadId, totalElapsed, totalTransferred, numThreads), true);
  }

  public ThroughputStatistics() {
    this(libooklasuiteJNI.new_ThroughputStatistics__SWIG_1(), true);
  }

}
