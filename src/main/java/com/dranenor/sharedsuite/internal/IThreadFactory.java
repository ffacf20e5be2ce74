/*
 * Wraps a native factory for locks, semaphores and threads. Locks and threads come back as owning
 * shared-pointer wrappers. Semaphores come back as owning ISemaphore objects, or null when the
 * native side returns pointer 0. Ownership of the factory itself can be flipped with
 * swigSetCMemOwn before delete().
 */
package com.dranenor.sharedsuite.internal;

public class IThreadFactory {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IThreadFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IThreadFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_IThreadFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t createLock() {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t(libooklasuiteJNI.IThreadFactory_createLock(swigCPtr, this), true);
  }

  /**
   * initialValue is forwarded as it is, and a 0 native pointer becomes null. The no-argument
   * overload uses its own native entry point.
   */
  public com.dranenor.sharedsuite.internal.ISemaphore createSemaphore(long initialValue) {
    long cPtr = libooklasuiteJNI.IThreadFactory_createSemaphore__SWIG_0(swigCPtr, this, initialValue);
    return (cPtr == 0) ? null : new com.dranenor.sharedsuite.internal.ISemaphore(cPtr, true);
  }

  /**
   * The function pointer and its data are passed as raw addresses, and null wrappers become 0. The
   * other overloads start a thread from a shared runnable or from a function object instead.
   */
  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t createThread(SWIGTYPE_p_f_p_void__p_void f, SWIGTYPE_p_void data) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t(libooklasuiteJNI.IThreadFactory_createThread__SWIG_0(swigCPtr, this, SWIGTYPE_p_f_p_void__p_void.getCPtr(f), SWIGTYPE_p_void.getCPtr(data)), true);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t createThread(SWIGTYPE_p_boost__shared_ptrT_Dranenor__Runnable_t runnable) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t(libooklasuiteJNI.IThreadFactory_createThread__SWIG_1(swigCPtr, this, SWIGTYPE_p_boost__shared_ptrT_Dranenor__Runnable_t.getCPtr(runnable)), true);
  }

  public com.dranenor.sharedsuite.internal.ISemaphore createSemaphore() {
    long cPtr = libooklasuiteJNI.IThreadFactory_createSemaphore__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new com.dranenor.sharedsuite.internal.ISemaphore(cPtr, true);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t createThread(SWIGTYPE_p_std__functionT_void_fvoidF_t f) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t(libooklasuiteJNI.IThreadFactory_createThread__SWIG_2(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fvoidF_t.getCPtr(f)), true);
  }

}
