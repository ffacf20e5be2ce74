/*
 * Wraps a native hop record through the pointer swigCPtr, reading and writing its ttl and pings
 * via libooklasuiteJNI calls that pass both the pointer and this. The ownership flag decides
 * whether delete, which finalize also runs, calls delete_TraceHop; swigRelease hands the pointer
 * off instead.
 */
package com.dranenor.sharedsuite.internal;

public class TraceHop {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TraceHop(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TraceHop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before delete, so delete zeroes swigCPtr without calling delete_TraceHop
   * and the returned pointer is not destroyed here; a null argument yields 0.
   */
  protected static long swigRelease(TraceHop obj) {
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
        libooklasuiteJNI.delete_TraceHop(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public VectorTraceHost getPings() {
    long cPtr = libooklasuiteJNI.TraceHop_pings_get(swigCPtr, this);
    // Built with cMemoryOwn false, so the returned wrapper does not own the vector; pointer 0
    // becomes null.
    return (cPtr == 0) ? null : new VectorTraceHost(cPtr, false);
  }

  public long getTtl() {
    return libooklasuiteJNI.TraceHop_ttl_get(swigCPtr, this);
  }

  public void setPings(VectorTraceHost value) {
    libooklasuiteJNI.TraceHop_pings_set(swigCPtr, this, VectorTraceHost.getCPtr(value), value);
  }

  public void setTtl(long value) {
    libooklasuiteJNI.TraceHop_ttl_set(swigCPtr, this, value);
  }

  public TraceHop(long ttl, long levels) {
    this(libooklasuiteJNI.new_TraceHop(ttl, levels), true);
  }

}
