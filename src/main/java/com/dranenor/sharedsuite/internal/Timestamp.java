/*
 * Holds a native pair of time values, an epoch and a monotonic reading, each read or written
 * through the native bridge on every get or set. The two-argument constructor sets both at once,
 * while the no-argument one leaves them to the native constructor. delete frees the object at most
 * once while swigCMemOwn is set, and finalize calls it as a fallback.
 */
package com.dranenor.sharedsuite.internal;

public class Timestamp {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Timestamp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Timestamp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null wrapper gives 0; a non-owning one throws rather than hand over memory it does not own.
   */
  protected static long swigRelease(Timestamp obj) {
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
        libooklasuiteJNI.delete_Timestamp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public long getEpoch() {
    return libooklasuiteJNI.Timestamp_epoch_get(swigCPtr, this);
  }

  public long getMonotonic() {
    return libooklasuiteJNI.Timestamp_monotonic_get(swigCPtr, this);
  }

  public void setEpoch(long value) {
    libooklasuiteJNI.Timestamp_epoch_set(swigCPtr, this, value);
  }

  public void setMonotonic(long value) {
    libooklasuiteJNI.Timestamp_monotonic_set(swigCPtr, this, value);
  }

  public Timestamp() {
    this(libooklasuiteJNI.new_Timestamp__SWIG_0(), true);
  }

  public Timestamp(long epoch, long monotonic) {
    this(libooklasuiteJNI.new_Timestamp__SWIG_1(epoch, monotonic), true);
  }

}
