/*
 * Wraps a native thread handle. Apart from the ownership and delete() handling shared with the
 * other wrappers, the only operation is join(). It returns the native result as a non-owning
 * pointer wrapper, or null when that pointer is 0.
 */
package com.dranenor.sharedsuite.internal;

public class IThread {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IThread(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IThread obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IThread obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_IThread(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_void join() {
    long cPtr = libooklasuiteJNI.IThread_join(swigCPtr, this);
    // Wrapped with ownership false, so deleting the returned wrapper never frees what the thread
    // returned.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

}
