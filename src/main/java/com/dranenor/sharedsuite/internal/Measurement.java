/*
 * Wraps a native record of one probe: packet id, send time, send delay and round-trip time. Each
 * field is read and written through the JNI bridge class with this object's native pointer.
 * toJsonTree returns a new owned property-tree wrapper built natively from the record. The public
 * constructors create an owned native record from no arguments, from the leading three fields, or
 * from all four.
 */
package com.dranenor.sharedsuite.internal;

public class Measurement {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Measurement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Measurement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Measurement obj) {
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
   * Synchronized, and it zeroes the pointer, so a record is freed at most once across delete and
   * finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Measurement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPacketId(int packetId) {
    libooklasuiteJNI.Measurement_packetId_set(swigCPtr, this, packetId);
  }

  public int getPacketId() {
    return libooklasuiteJNI.Measurement_packetId_get(swigCPtr, this);
  }

  /**
   * Send time crosses as a Java long while the delays are doubles. No unit conversion happens in
   * Java.
   */
  public void setSendTime(long sendTime) {
    libooklasuiteJNI.Measurement_sendTime_set(swigCPtr, this, sendTime);
  }

  public long getSendTime() {
    return libooklasuiteJNI.Measurement_sendTime_get(swigCPtr, this);
  }

  public void setSendDelay(double sendDelay) {
    libooklasuiteJNI.Measurement_sendDelay_set(swigCPtr, this, sendDelay);
  }

  public double getSendDelay() {
    return libooklasuiteJNI.Measurement_sendDelay_get(swigCPtr, this);
  }

  public void setRoundTrip(double roundTrip) {
    libooklasuiteJNI.Measurement_roundTrip_set(swigCPtr, this, roundTrip);
  }

  public double getRoundTrip() {
    return libooklasuiteJNI.Measurement_roundTrip_get(swigCPtr, this);
  }

  /**
   * Each call allocates a fresh tree wrapper marked as owned, so callers get a separate object per
   * call.
   */
  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.Measurement_toJsonTree(swigCPtr, this), true);
  }

  public Measurement() {
    this(libooklasuiteJNI.new_Measurement__SWIG_0(), true);
  }

  public Measurement(int packetId, long sendTime, double sendDelay, double roundTrip) {
    this(libooklasuiteJNI.new_Measurement__SWIG_1(packetId, sendTime, sendDelay, roundTrip), true);
  }

  /**
   * The three-argument form passes no round-trip value to the native constructor.
   */
  public Measurement(int packetId, long sendTime, double sendDelay) {
    this(libooklasuiteJNI.new_Measurement__SWIG_2(packetId, sendTime, sendDelay), true);
  }

}
