/*
 * Wraps a native thread factory that makes locks, semaphores and threads, each returned inside a
 * new Java wrapper built with ownership set. The IThreadFactory base is always built owning the
 * smart-pointer upcast address, while swigCMemOwnDerived tracks this level's own ownership. delete
 * frees this level first, zeroes swigCPtr, then lets the base release its part, and swigSetCMemOwn
 * keeps both flags equal.
 */
package com.dranenor.sharedsuite.internal;

public class ThreadFactory extends IThreadFactory {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ThreadFactory(long cPtr, boolean cMemoryOwn) {
    super(libooklasuiteJNI.ThreadFactory_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThreadFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t createLock() {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t(libooklasuiteJNI.ThreadFactory_createLock(swigCPtr, this), true);
  }

  /**
   * A 0 address from the native side yields null; any other address is wrapped in an ISemaphore
   * that owns it.
   */
  public ISemaphore createSemaphore(long numTokens) {
    long cPtr = libooklasuiteJNI.ThreadFactory_createSemaphore__SWIG_0(swigCPtr, this, numTokens);
    return (cPtr == 0) ? null : new ISemaphore(cPtr, true);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t createThread(SWIGTYPE_p_f_p_void__p_void startFunc, SWIGTYPE_p_void arg) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t(libooklasuiteJNI.ThreadFactory_createThread(swigCPtr, this, SWIGTYPE_p_f_p_void__p_void.getCPtr(startFunc), SWIGTYPE_p_void.getCPtr(arg)), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_ThreadFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public ISemaphore createSemaphore() {
    long cPtr = libooklasuiteJNI.ThreadFactory_createSemaphore__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new ISemaphore(cPtr, true);
  }

  public ThreadFactory() {
    this(libooklasuiteJNI.new_ThreadFactory(), true);
  }

}
