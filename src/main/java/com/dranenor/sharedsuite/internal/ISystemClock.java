/*
 * Wraps a native clock. Each getter asks the native side on every call, so values are never cached
 * in Java. Ownership and delete() follow the same pattern as the other wrappers, with
 * swigSetCMemOwn available to hand the native object over.
 */
package com.dranenor.sharedsuite.internal;

public class ISystemClock {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ISystemClock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISystemClock obj) {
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
        libooklasuiteJNI.delete_ISystemClock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Both constants are fetched from native code when the class is initialized, so the native
   * library must already be loaded before ISystemClock is first touched.
   */
  public final static long kOneSecondInMicros = libooklasuiteJNI.ISystemClock_kOneSecondInMicros_get();
  public final static long kOneMillisecondInMicros = libooklasuiteJNI.ISystemClock_kOneMillisecondInMicros_get();
  public long getCurrentTimeMicroSeconds() {
    return libooklasuiteJNI.ISystemClock_getCurrentTimeMicroSeconds(swigCPtr, this);
  }

  /**
   * local is forwarded as it is. The no-argument overload below calls a separate native entry
   * point and does not delegate here.
   */
  public String getCurrentTimeStamp(boolean local) {
    return libooklasuiteJNI.ISystemClock_getCurrentTimeStamp__SWIG_0(swigCPtr, this, local);
  }

  public long getEpochTime() {
    return libooklasuiteJNI.ISystemClock_getEpochTime(swigCPtr, this);
  }

  public String getMonotonicClockType() {
    return libooklasuiteJNI.ISystemClock_getMonotonicClockType(swigCPtr, this);
  }

  public long getMonotonicMicroSeconds() {
    return libooklasuiteJNI.ISystemClock_getMonotonicMicroSeconds(swigCPtr, this);
  }

  public String getCurrentTimeStamp() {
    return libooklasuiteJNI.ISystemClock_getCurrentTimeStamp__SWIG_1(swigCPtr, this);
  }

}
