/*
 * Wraps a native lock with blocking, trying and releasing calls, each returning the native boolean
 * result. Only delete is synchronized on the Java side. It frees the native object only while this
 * wrapper owns it.
 */
package com.dranenor.sharedsuite.internal;

public class ILock {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ILock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws RuntimeException when this wrapper does not own the object, since it has no ownership
   * to pass on. Otherwise it returns the pointer and zeros the wrapper without freeing the memory.
   */
  protected static long swigRelease(ILock obj) {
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
        libooklasuiteJNI.delete_ILock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean dranenor_lock() {
    return libooklasuiteJNI.ILock_dranenor_lock(swigCPtr, this);
  }

  public boolean trylock() {
    return libooklasuiteJNI.ILock_trylock(swigCPtr, this);
  }

  public boolean unlock() {
    return libooklasuiteJNI.ILock_unlock(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }
}
