/*
 * Wraps a native pair of two 64-bit integers. The getters and setters read and write the native
 * fields on each call, so no values are cached in Java. Every public constructor creates a new
 * native pair and owns it. The pair is freed on delete or finalization.
 */
package com.dranenor.sharedsuite.internal;

public class Int64Pair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Int64Pair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Int64Pair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns 0 for null. Throws if this wrapper does not own the memory; otherwise it detaches the
   * wrapper and returns the pointer for a new owner.
   */
  protected static long swigRelease(Int64Pair obj) {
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
    // Repeated calls are harmless, because the pointer is zeroed after the first.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Int64Pair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public long getFirst() {
    return libooklasuiteJNI.Int64Pair_first_get(swigCPtr, this);
  }

  public long getSecond() {
    return libooklasuiteJNI.Int64Pair_second_get(swigCPtr, this);
  }

  public void setFirst(long value) {
    libooklasuiteJNI.Int64Pair_first_set(swigCPtr, this, value);
  }

  public void setSecond(long value) {
    libooklasuiteJNI.Int64Pair_second_set(swigCPtr, this, value);
  }

  public Int64Pair() {
    this(libooklasuiteJNI.new_Int64Pair__SWIG_0(), true);
  }

  public Int64Pair(long _first, long _second) {
    this(libooklasuiteJNI.new_Int64Pair__SWIG_1(_first, _second), true);
  }

  public Int64Pair(Int64Pair other) {
    // Builds a new native pair from other's native pair. The new wrapper owns its memory whatever
    // other's owner flag says.
    this(libooklasuiteJNI.new_Int64Pair__SWIG_2(getCPtr(other), other), true);
  }

}
