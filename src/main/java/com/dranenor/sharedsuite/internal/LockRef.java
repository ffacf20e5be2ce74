/*
 * Wraps a native object built from a shared pointer to an ILock and asks it whether the lock is
 * held. The constructor passes only the raw address of that shared-pointer wrapper to the native
 * side and owns the result, which delete or finalization frees once.
 */
package com.dranenor.sharedsuite.internal;

public class LockRef {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LockRef(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LockRef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(LockRef obj) {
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
   * Synchronized, and it zeroes the pointer, so the native object is freed at most once even if
   * delete and finalize both run.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_LockRef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Queries the native object on every call; nothing is cached in Java.
   */
  public boolean isLocked() {
    return libooklasuiteJNI.LockRef_isLocked(swigCPtr, this);
  }

  public LockRef(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t lock) {
    this(libooklasuiteJNI.new_LockRef(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t.getCPtr(lock)), true);
  }

}
