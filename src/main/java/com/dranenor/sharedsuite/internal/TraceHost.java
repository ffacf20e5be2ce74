/*
 * Exposes a native host record's ip, mtu, rttl, state, timeMicros and error through getter and
 * setter pairs that pass swigCPtr and this to libooklasuiteJNI. State crosses as an int mapped by
 * TraceHostState, and error crosses as an Error wrapper's pointer. delete, finalize and
 * swigRelease manage the pointer as in TraceHop.
 */
package com.dranenor.sharedsuite.internal;

public class TraceHost {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TraceHost(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TraceHost obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(TraceHost obj) {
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

  /**
   * Repeat calls do nothing once swigCPtr is 0. Ownership is cleared before the native call, so
   * delete_TraceHost is reached at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_TraceHost(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Built with cMemoryOwn true, so the Error wrapper owns the pointer it receives, unlike the
   * pings wrapper from TraceHop.
   */
  public Error getError() {
    return new Error(libooklasuiteJNI.TraceHost_error_get(swigCPtr, this), true);
  }

  public String getIp() {
    return libooklasuiteJNI.TraceHost_ip_get(swigCPtr, this);
  }

  public int getMtu() {
    return libooklasuiteJNI.TraceHost_mtu_get(swigCPtr, this);
  }

  public short getRttl() {
    return libooklasuiteJNI.TraceHost_rttl_get(swigCPtr, this);
  }

  public TraceHostState getState() {
    // An int with no matching constant makes swigToEnum throw IllegalArgumentException.
    return TraceHostState.swigToEnum(libooklasuiteJNI.TraceHost_state_get(swigCPtr, this));
  }

  public long getTimeMicros() {
    return libooklasuiteJNI.TraceHost_timeMicros_get(swigCPtr, this);
  }

  public void setError(Error value) {
    libooklasuiteJNI.TraceHost_error_set(swigCPtr, this, Error.getCPtr(value), value);
  }

  public void setIp(String value) {
    libooklasuiteJNI.TraceHost_ip_set(swigCPtr, this, value);
  }

  public void setMtu(int value) {
    libooklasuiteJNI.TraceHost_mtu_set(swigCPtr, this, value);
  }

  public void setRttl(short value) {
    libooklasuiteJNI.TraceHost_rttl_set(swigCPtr, this, value);
  }

  public void setState(TraceHostState value) {
    // A null value throws NullPointerException at swigValue() before the native call.
    libooklasuiteJNI.TraceHost_state_set(swigCPtr, this, value.swigValue());
  }

  public void setTimeMicros(long value) {
    libooklasuiteJNI.TraceHost_timeMicros_set(swigCPtr, this, value);
  }

  public TraceHost() {
    this(libooklasuiteJNI.new_TraceHost(), true);
  }

}
