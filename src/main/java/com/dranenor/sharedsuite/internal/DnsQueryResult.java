/*
 * Represents one DNS lookup outcome: host name, status, start time and duration in microseconds,
 * and an optional error, all stored in a native struct. Each accessor reads or writes one field
 * through the bridge. Status is converted between the Java constant class and its integer code
 * with swigToEnum and swigValue.
 */
package com.dranenor.sharedsuite.internal;

public class DnsQueryResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DnsQueryResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DnsQueryResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when not owner, clears ownership, then delete zeroes the pointer and the address is
   * returned still allocated.
   */
  protected static long swigRelease(DnsQueryResult obj) {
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
        libooklasuiteJNI.delete_DnsQueryResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DnsQueryResult() {
    this(libooklasuiteJNI.new_DnsQueryResult(), true);
  }

  public String getHostname() {
    return libooklasuiteJNI.DnsQueryResult_hostname_get(swigCPtr, this);
  }

  public void setHostname(String value) {
    libooklasuiteJNI.DnsQueryResult_hostname_set(swigCPtr, this, value);
  }

  public DnsQueryStatus getStatus() {
    // An integer code that matches no constant makes swigToEnum throw IllegalArgumentException.
    return DnsQueryStatus.swigToEnum(libooklasuiteJNI.DnsQueryResult_status_get(swigCPtr, this));
  }

  public void setStatus(DnsQueryStatus value) {
    // A null status throws NullPointerException here, before any native call.
    libooklasuiteJNI.DnsQueryResult_status_set(swigCPtr, this, value.swigValue());
  }

  public long getStartTimeMicros() {
    return libooklasuiteJNI.DnsQueryResult_startTimeMicros_get(swigCPtr, this);
  }

  public void setStartTimeMicros(long value) {
    libooklasuiteJNI.DnsQueryResult_startTimeMicros_set(swigCPtr, this, value);
  }

  public long getDurationMicros() {
    return libooklasuiteJNI.DnsQueryResult_durationMicros_get(swigCPtr, this);
  }

  public void setDurationMicros(long value) {
    libooklasuiteJNI.DnsQueryResult_durationMicros_set(swigCPtr, this, value);
  }

  public SWIGTYPE_p_boost__optionalT_Dranenor__Error_t getError() {
    // A zero address becomes null instead of a wrapper. Otherwise the wrapper is non-owning and
    // points into this result.
    long cPtr = libooklasuiteJNI.DnsQueryResult_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_boost__optionalT_Dranenor__Error_t(cPtr, false);
  }

  public void setError(SWIGTYPE_p_boost__optionalT_Dranenor__Error_t value) {
    // A null wrapper passes address zero.
    libooklasuiteJNI.DnsQueryResult_error_set(swigCPtr, this, SWIGTYPE_p_boost__optionalT_Dranenor__Error_t.getCPtr(value));
  }

}
