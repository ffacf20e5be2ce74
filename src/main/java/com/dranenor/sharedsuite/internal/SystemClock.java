/*
 * Clock wrapper layered on SystemClockBase that keeps its own native pointer and ownership flag
 * alongside those of the base. delete frees this level first and then delegates up the chain.
 */
package com.dranenor.sharedsuite.internal;

public class SystemClock extends SystemClockBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected SystemClock(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer and is always marked as owner, whatever cMemoryOwn is;
    // only this level's flag follows the argument.
    super(libooklasuiteJNI.SystemClock_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SystemClock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_SystemClock(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public long getEpochTime() {
    return libooklasuiteJNI.SystemClock_getEpochTime(swigCPtr, this);
  }

  /**
   * Applies the new flag here and then at every base level through the super call.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public SystemClock() {
    this(libooklasuiteJNI.new_SystemClock(), true);
  }

}
