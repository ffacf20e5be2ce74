/*
 * Java view of a native record with four long fields, each read or written by its own native call
 * rather than cached in Java. Both public constructors create a native object that this wrapper
 * owns. delete, called directly or from finalize, frees that object once and zeroes the address,
 * so any later accessor passes 0.
 */
package com.dranenor.sharedsuite.internal;

public class Sample {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Sample(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Sample obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller. It throws if this wrapper does not own the memory; otherwise it
   * returns the address and leaves the native object alive, because delete then only clears the
   * pointer.
   */
  protected static long swigRelease(Sample obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Sample(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBandwidth(long value) {
    libooklasuiteJNI.Sample_bandwidth_set(swigCPtr, this, value);
  }

  public long getBandwidth() {
    return libooklasuiteJNI.Sample_bandwidth_get(swigCPtr, this);
  }

  public void setElapsed(long value) {
    libooklasuiteJNI.Sample_elapsed_set(swigCPtr, this, value);
  }

  public long getElapsed() {
    return libooklasuiteJNI.Sample_elapsed_get(swigCPtr, this);
  }

  public void setReceived(long value) {
    libooklasuiteJNI.Sample_received_set(swigCPtr, this, value);
  }

  public long getReceived() {
    return libooklasuiteJNI.Sample_received_get(swigCPtr, this);
  }

  public void setTimestamp(long value) {
    libooklasuiteJNI.Sample_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return libooklasuiteJNI.Sample_timestamp_get(swigCPtr, this);
  }

  public Sample() {
    this(libooklasuiteJNI.new_Sample__SWIG_0(), true);
  }

  /**
   * Passes the four values straight to the native constructor in this order.
   */
  public Sample(long bandwidth, long elapsed, long received, long timestamp) {
    this(libooklasuiteJNI.new_Sample__SWIG_1(bandwidth, elapsed, received, timestamp), true);
  }

}
