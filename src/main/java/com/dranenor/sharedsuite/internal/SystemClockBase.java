/*
 * Reads wall-clock time, monotonic time in microseconds, the monotonic clock type and formatted
 * timestamps from native code, and exposes two static native string values. It sits between
 * SystemClock and ISystemClock, and each level holds its own pointer and ownership flag.
 */
package com.dranenor.sharedsuite.internal;

public class SystemClockBase extends ISystemClock {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected SystemClockBase(long cPtr, boolean cMemoryOwn) {
    // The parent gets the upcast pointer with ownership set to true, while this level records
    // cMemoryOwn.
    super(libooklasuiteJNI.SystemClockBase_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SystemClockBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static String getKClockMonotonic() {
    return libooklasuiteJNI.SystemClockBase_kClockMonotonic_get();
  }

  public static String getKClockTimeOfDay() {
    return libooklasuiteJNI.SystemClockBase_kClockTimeOfDay_get();
  }

  /**
   * Frees this level's native object if it is owned, then always calls the ISystemClock delete,
   * even when the pointer was already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_SystemClockBase(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public long getCurrentTimeMicroSeconds() {
    return libooklasuiteJNI.SystemClockBase_getCurrentTimeMicroSeconds(swigCPtr, this);
  }

  /**
   * This overload takes a flag selecting the local time zone; the no-argument form at the end
   * calls a separate native entry point.
   */
  public String getCurrentTimeStamp(boolean localTimeZone) {
    return libooklasuiteJNI.SystemClockBase_getCurrentTimeStamp__SWIG_0(swigCPtr, this, localTimeZone);
  }

  public String getMonotonicClockType() {
    return libooklasuiteJNI.SystemClockBase_getMonotonicClockType(swigCPtr, this);
  }

  public long getMonotonicMicroSeconds() {
    return libooklasuiteJNI.SystemClockBase_getMonotonicMicroSeconds(swigCPtr, this);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public String getCurrentTimeStamp() {
    return libooklasuiteJNI.SystemClockBase_getCurrentTimeStamp__SWIG_1(swigCPtr, this);
  }

}
