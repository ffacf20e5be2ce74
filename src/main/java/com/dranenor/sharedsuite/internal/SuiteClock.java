/*
 * Wraps a native clock chosen by a ThroughputClockType and backed by an ISystemClock. Through the
 * native bridge it gives current timestamps, elapsed microseconds, the clock type and ISO 8601
 * date strings, using the same pointer-and-ownership lifecycle as the other wrappers.
 */
package com.dranenor.sharedsuite.internal;

public class SuiteClock {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected SuiteClock(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SuiteClock obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native clock only if it is owned, then zeroes the pointer, so a second call or the
   * call from finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_SuiteClock(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SuiteClock(ThroughputClockType clockType, ISystemClock systemClock) {
    // The clock type crosses as its swigValue integer, and the system clock crosses as its native
    // pointer.
    this(libooklasuiteJNI.new_SuiteClock(clockType.swigValue(), ISystemClock.getCPtr(systemClock), systemClock), true);
  }

  /**
   * Each call returns a new Timestamp wrapper that owns its native object.
   */
  public Timestamp now() {
    return new Timestamp(libooklasuiteJNI.SuiteClock_now(swigCPtr, this), true);
  }

  public ThroughputClockType getClockType() {
    return ThroughputClockType.swigToEnum(libooklasuiteJNI.SuiteClock_getClockType(swigCPtr, this));
  }

  public String getMonotonicClockType() {
    return libooklasuiteJNI.SuiteClock_getMonotonicClockType(swigCPtr, this);
  }

  public long getElapsedMicroSeconds() {
    return libooklasuiteJNI.SuiteClock_getElapsedMicroSeconds(swigCPtr, this);
  }

  /**
   * Static, so no clock instance is needed; the overload below takes a native time pointer
   * instead.
   */
  public static String formatISO8601date() {
    return libooklasuiteJNI.SuiteClock_formatISO8601date__SWIG_0();
  }

  public static String formatISO8601date(SWIGTYPE_p_time_t time) {
    return libooklasuiteJNI.SuiteClock_formatISO8601date__SWIG_1(SWIGTYPE_p_time_t.getCPtr(time));
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
