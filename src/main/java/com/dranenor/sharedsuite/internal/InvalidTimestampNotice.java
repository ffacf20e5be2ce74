/*
 * Wraps a native record that describes an invalid throughput timestamp: a clock type, a monotonic
 * type name, and the previous and new timestamp values. Each accessor crosses into native code.
 * The clock type travels as an int and is mapped back through ThroughputClockType.swigToEnum. The
 * owner flag is private, so subclasses change it through swigSetCMemOwn.
 */
package com.dranenor.sharedsuite.internal;

/// \~english Warning message object for throughput invalid timestamps
public class InvalidTimestampNotice {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected InvalidTimestampNotice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InvalidTimestampNotice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_InvalidTimestampNotice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public ThroughputClockType getClockType() {
    // The native field holds the enum's integer value, which is converted back to a
    // ThroughputClockType instance on each read.
    return ThroughputClockType.swigToEnum(libooklasuiteJNI.InvalidTimestampNotice_clockType_get(swigCPtr, this));
  }

  public String getMonotonicType() {
    return libooklasuiteJNI.InvalidTimestampNotice_monotonicType_get(swigCPtr, this);
  }

  public long getNewTs() {
    return libooklasuiteJNI.InvalidTimestampNotice_newTs_get(swigCPtr, this);
  }

  public long getPrevTs() {
    return libooklasuiteJNI.InvalidTimestampNotice_prevTs_get(swigCPtr, this);
  }

  public void setClockType(ThroughputClockType value) {
    // A null value throws NullPointerException here, before any native call, because swigValue()
    // is called on it.
    libooklasuiteJNI.InvalidTimestampNotice_clockType_set(swigCPtr, this, value.swigValue());
  }

  public void setMonotonicType(String value) {
    libooklasuiteJNI.InvalidTimestampNotice_monotonicType_set(swigCPtr, this, value);
  }

  public void setNewTs(long value) {
    libooklasuiteJNI.InvalidTimestampNotice_newTs_set(swigCPtr, this, value);
  }

  public void setPrevTs(long value) {
    libooklasuiteJNI.InvalidTimestampNotice_prevTs_set(swigCPtr, this, value);
  }

  /**
   * This is the only way for subclasses or same-package code to change ownership, because the
   * field itself is private.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public InvalidTimestampNotice() {
    // The new native record is owned by this wrapper.
    this(libooklasuiteJNI.new_InvalidTimestampNotice(), true);
  }

}
