/*
 * Extends ConnectionStrategyConfig with a native single-server strategy, keeping its own handle
 * and ownership flag beside those of the base wrapper.
 */
package com.dranenor.sharedsuite.internal;

public class SingleServerConnectionStrategy extends ConnectionStrategyConfig {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected SingleServerConnectionStrategy(long cPtr, boolean cMemoryOwn) {
    // The base is given an upcast handle and is always marked owning, while this class records the
    // caller's cMemoryOwn in swigCMemOwnDerived.
    super(libooklasuiteJNI.SingleServerConnectionStrategy_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SingleServerConnectionStrategy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_SingleServerConnectionStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // After freeing or dropping its own handle, delete() always calls the base's delete() as well.
    super.delete();
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public SingleServerConnectionStrategy() {
    this(libooklasuiteJNI.new_SingleServerConnectionStrategy(), true);
  }

}
