/*
 * Wraps a native record of one reading: several bandwidth figures, a byte count, an elapsed value
 * and a stopped flag. Each getter and setter passes the stored address to a JNI bridge method, so
 * values are read and written in native memory and nothing is cached in Java. The no-argument
 * constructor allocates and owns the record, and delete frees it once.
 */
package com.dranenor.sharedsuite.internal;

public class DynamicStopReading {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DynamicStopReading(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DynamicStopReading obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out. It throws unless this wrapper owns the record, then clears the flag
   * so that delete drops the address without freeing it, and returns that address.
   */
  protected static long swigRelease(DynamicStopReading obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when owning it, clears the flag first, and zeroes the address in every
   * case, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_DynamicStopReading(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Crosses into native code on every call; there is no Java-side copy to keep in sync with the
   * setters.
   */
  public long getBandwidth() {
    return libooklasuiteJNI.DynamicStopReading_bandwidth_get(swigCPtr, this);
  }

  public long getBandwidthAverage() {
    return libooklasuiteJNI.DynamicStopReading_bandwidthAverage_get(swigCPtr, this);
  }

  public long getBandwidthMST() {
    return libooklasuiteJNI.DynamicStopReading_bandwidthMST_get(swigCPtr, this);
  }

  public long getBandwidthSuperSpeed() {
    return libooklasuiteJNI.DynamicStopReading_bandwidthSuperSpeed_get(swigCPtr, this);
  }

  public long getBytes() {
    return libooklasuiteJNI.DynamicStopReading_bytes_get(swigCPtr, this);
  }

  public long getElapsed() {
    return libooklasuiteJNI.DynamicStopReading_elapsed_get(swigCPtr, this);
  }

  public boolean getStopped() {
    return libooklasuiteJNI.DynamicStopReading_stopped_get(swigCPtr, this);
  }

  /**
   * Writes the value unchanged into the native record; no range or sign check happens on the Java
   * side.
   */
  public void setBandwidth(long value) {
    libooklasuiteJNI.DynamicStopReading_bandwidth_set(swigCPtr, this, value);
  }

  public void setBandwidthAverage(long value) {
    libooklasuiteJNI.DynamicStopReading_bandwidthAverage_set(swigCPtr, this, value);
  }

  public void setBandwidthMST(long value) {
    libooklasuiteJNI.DynamicStopReading_bandwidthMST_set(swigCPtr, this, value);
  }

  public void setBandwidthSuperSpeed(long value) {
    libooklasuiteJNI.DynamicStopReading_bandwidthSuperSpeed_set(swigCPtr, this, value);
  }

  public void setBytes(long value) {
    libooklasuiteJNI.DynamicStopReading_bytes_set(swigCPtr, this, value);
  }

  public void setElapsed(long value) {
    libooklasuiteJNI.DynamicStopReading_elapsed_set(swigCPtr, this, value);
  }

  public void setStopped(boolean value) {
    libooklasuiteJNI.DynamicStopReading_stopped_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and owns it, so delete or finalize will free it.
   */
  public DynamicStopReading() {
    this(libooklasuiteJNI.new_DynamicStopReading(), true);
  }
}
