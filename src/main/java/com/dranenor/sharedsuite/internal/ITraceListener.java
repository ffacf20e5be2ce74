/*
 * Wraps a native trace listener held through a JNI pointer, so Java code can receive a trace's
 * callbacks: begin, completion, error, interface info and each new hop. The no-argument
 * constructor creates the native object and then connects it as a director, so native calls reach
 * overrides in Java subclasses. The swigCMemOwn flag records whether this side must free the
 * native object. swigReleaseOwnership and swigTakeOwnership flip that flag and tell the native
 * side the same. delete frees the object only while this side owns it.
 */
package com.dranenor.sharedsuite.internal;

public class ITraceListener {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ITraceListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITraceListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing the flag before the native free and zeroing the pointer afterwards makes a second
   * call, or finalize after an explicit delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ITraceListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void onBegin(String traceName, String traceId) {
    libooklasuiteJNI.ITraceListener_onBegin(swigCPtr, this, traceName, traceId);
  }

  public void onComplete(long msEpochTime) {
    libooklasuiteJNI.ITraceListener_onComplete(swigCPtr, this, msEpochTime);
  }

  public void onError(long msEpochTime, Error error) {
    libooklasuiteJNI.ITraceListener_onError(swigCPtr, this, msEpochTime, Error.getCPtr(error), error);
  }

  public void onInterfaceInfo(ISocket.InterfaceInfo info) {
    // Only an instance of the exact base class uses the plain native entry. Any subclass goes
    // through the explicit entry, so a call that reaches the base behaviour does not dispatch back
    // into the Java override.
    if (getClass() == ITraceListener.class) libooklasuiteJNI.ITraceListener_onInterfaceInfo(swigCPtr, this, ISocket.InterfaceInfo.getCPtr(info), info); else libooklasuiteJNI.ITraceListener_onInterfaceInfoSwigExplicitITraceListener(swigCPtr, this, ISocket.InterfaceInfo.getCPtr(info), info);
  }

  public void onTraceHopCreated(TraceHop hop) {
    libooklasuiteJNI.ITraceListener_onTraceHopCreated(swigCPtr, this, TraceHop.getCPtr(hop), hop);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete that follows only zeroes the pointer and leaves
    // the native object alone.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    libooklasuiteJNI.ITraceListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.ITraceListener_change_ownership(this, swigCPtr, true);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public ITraceListener() {
    this(libooklasuiteJNI.new_ITraceListener(), true);
    // This runs after this() has stored the pointer and set the owner flag to true, because the
    // connect call needs both.
    libooklasuiteJNI.ITraceListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
