/*
 * Wraps a native thread at the address in swigCPtr, while IThread receives the upcast address and
 * the same ownership flag, so both levels refer to one native object. The public constructor
 * builds the native thread from a function pointer and an argument pointer. join returns null when
 * the native result is 0, and otherwise a SWIGTYPE_p_void built without ownership. delete frees
 * this level only while swigCMemOwn is set, then calls IThread.delete.
 */
package com.dranenor.sharedsuite.internal;

public class Thread extends IThread {
  private transient long swigCPtr;

  protected Thread(long cPtr, boolean cMemoryOwn) {
    super(libooklasuiteJNI.Thread_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Thread obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Thread obj) {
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
        libooklasuiteJNI.delete_Thread(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_void join() {
    long cPtr = libooklasuiteJNI.Thread_join(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public Thread(SWIGTYPE_p_f_p_void__p_void startRoutine, SWIGTYPE_p_void arg) {
    this(libooklasuiteJNI.new_Thread(SWIGTYPE_p_f_p_void__p_void.getCPtr(startRoutine), SWIGTYPE_p_void.getCPtr(arg)), true);
  }

}
