/*
 * Wraps a native lock that is also reachable as its ILock base. The constructor gives the
 * superclass the upcast address and keeps the original pointer for this class's own calls. The
 * three lock operations each forward that pointer to the JNI bridge class and return the native
 * boolean result. delete frees this object's native side and then runs the base delete.
 */
package com.dranenor.sharedsuite.internal;

public class Lock extends ILock {
  private transient long swigCPtr;

  protected Lock(long cPtr, boolean cMemoryOwn) {
    // The upcast may yield a different address from cPtr, so the base and this class each hold
    // their own pointer.
    super(libooklasuiteJNI.Lock_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Lock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Uses the inherited swigCMemOwn, so releasing ownership here also clears it for the base.
   */
  protected static long swigRelease(Lock obj) {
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
        libooklasuiteJNI.delete_Lock(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base delete runs after the shared ownership flag has already been cleared above.
    super.delete();
  }

  public boolean dranenor_lock() {
    return libooklasuiteJNI.Lock_dranenor_lock(swigCPtr, this);
  }

  public boolean trylock() {
    return libooklasuiteJNI.Lock_trylock(swigCPtr, this);
  }

  public boolean unlock() {
    return libooklasuiteJNI.Lock_unlock(swigCPtr, this);
  }

  public Lock() {
    this(libooklasuiteJNI.new_Lock(), true);
  }

}
