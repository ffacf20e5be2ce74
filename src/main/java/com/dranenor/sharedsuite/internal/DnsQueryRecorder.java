/*
 * Collects DNS query results in a native recorder built from a thread factory. addDnsQueryResult
 * passes each result by address, and getDnsQueries returns the collected list as an owning wrapper
 * around a native vector. clear empties the recorder.
 */
package com.dranenor.sharedsuite.internal;

public class DnsQueryRecorder {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DnsQueryRecorder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DnsQueryRecorder obj) {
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
        libooklasuiteJNI.delete_DnsQueryRecorder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets a subclass or package code give up or take over freeing of the native recorder.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public DnsQueryRecorder(IThreadFactory factory) {
    // The factory wrapper is passed with its address so it stays reachable during construction.
    this(libooklasuiteJNI.new_DnsQueryRecorder(IThreadFactory.getCPtr(factory), factory), true);
  }

  public void addDnsQueryResult(DnsQueryResult result) {
    libooklasuiteJNI.DnsQueryRecorder_addDnsQueryResult(swigCPtr, this, DnsQueryResult.getCPtr(result), result);
  }

  public SWIGTYPE_p_std__vectorT_Dranenor__DnsQueryResult_t getDnsQueries() {
    // The returned vector wrapper owns its native memory and frees it on delete, independently of
    // this recorder.
    return new SWIGTYPE_p_std__vectorT_Dranenor__DnsQueryResult_t(libooklasuiteJNI.DnsQueryRecorder_getDnsQueries(swigCPtr, this), true);
  }

  public void clear() {
    libooklasuiteJNI.DnsQueryRecorder_clear(swigCPtr, this);
  }

}
