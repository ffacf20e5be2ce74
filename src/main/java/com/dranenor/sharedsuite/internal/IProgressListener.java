/*
 * Receives notifications about a Suite and lets Java subclasses override them. The constructor
 * connects the native object to this instance, so native code calling these methods reaches Java
 * overrides. complete, connectionEstablished, error and progress always make the virtual native
 * call. The other five notifications switch to the native base version when the object is a
 * subclass. Ownership can be moved between the two sides, and delete frees the native object only
 * while Java owns it.
 */
package com.dranenor.sharedsuite.internal;

public class IProgressListener {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IProgressListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IProgressListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The Suite and the Reading are each passed as a pointer plus the object, which keeps both
   * wrappers referenced for the length of the native call.
   */
  public void complete(Suite suite, Reading reading) {
    libooklasuiteJNI.IProgressListener_complete(swigCPtr, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
  }

  public void connectionEstablished(Suite suite) {
    libooklasuiteJNI.IProgressListener_connectionEstablished(swigCPtr, this, Suite.getCPtr(suite), suite);
  }

  public void cpuMetricReceived(SWIGTYPE_p_Dranenor__Performance__CpuMetrics cpuMetrics) {
    // The exact-class check decides dispatch. A plain IProgressListener makes the virtual call,
    // while a subclass that calls super reaches the base implementation without looping back into
    // its own override.
    if (getClass() == IProgressListener.class) libooklasuiteJNI.IProgressListener_cpuMetricReceived(swigCPtr, this, SWIGTYPE_p_Dranenor__Performance__CpuMetrics.getCPtr(cpuMetrics)); else libooklasuiteJNI.IProgressListener_cpuMetricReceivedSwigExplicitIProgressListener(swigCPtr, this, SWIGTYPE_p_Dranenor__Performance__CpuMetrics.getCPtr(cpuMetrics));
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_IProgressListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void error(Suite suite, Error error) {
    libooklasuiteJNI.IProgressListener_error(swigCPtr, this, Suite.getCPtr(suite), suite, Error.getCPtr(error), error);
  }

  public void invalidTimestamp(Suite suite, InvalidTimestampNotice notice) {
    if (getClass() == IProgressListener.class) libooklasuiteJNI.IProgressListener_invalidTimestamp(swigCPtr, this, Suite.getCPtr(suite), suite, InvalidTimestampNotice.getCPtr(notice), notice); else libooklasuiteJNI.IProgressListener_invalidTimestampSwigExplicitIProgressListener(swigCPtr, this, Suite.getCPtr(suite), suite, InvalidTimestampNotice.getCPtr(notice), notice);
  }

  public void ipLookupComplete(Suite suite, String ip, IpInfo ipInfo) {
    if (getClass() == IProgressListener.class) libooklasuiteJNI.IProgressListener_ipLookupComplete(swigCPtr, this, Suite.getCPtr(suite), suite, ip, IpInfo.getCPtr(ipInfo), ipInfo); else libooklasuiteJNI.IProgressListener_ipLookupCompleteSwigExplicitIProgressListener(swigCPtr, this, Suite.getCPtr(suite), suite, ip, IpInfo.getCPtr(ipInfo), ipInfo);
  }

  public void loadedLatencySample(Type type, AggregatedMeasurement sample) {
    // Sends the enum's int code from type.swigValue(), so type must not be null.
    if (getClass() == IProgressListener.class) libooklasuiteJNI.IProgressListener_loadedLatencySample(swigCPtr, this, type.swigValue(), AggregatedMeasurement.getCPtr(sample), sample); else libooklasuiteJNI.IProgressListener_loadedLatencySampleSwigExplicitIProgressListener(swigCPtr, this, type.swigValue(), AggregatedMeasurement.getCPtr(sample), sample);
  }

  public void progress(Suite suite, Reading reading) {
    libooklasuiteJNI.IProgressListener_progress(swigCPtr, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
  }

  public void serverVersion(Suite suite, long major, long minor, long fix, String msg) {
    if (getClass() == IProgressListener.class) libooklasuiteJNI.IProgressListener_serverVersion(swigCPtr, this, Suite.getCPtr(suite), suite, major, minor, fix, msg); else libooklasuiteJNI.IProgressListener_serverVersionSwigExplicitIProgressListener(swigCPtr, this, Suite.getCPtr(suite), suite, major, minor, fix, msg);
  }

  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Clears the Java flag and tells the native side that it now owns the object, so a later delete
   * only zeros the pointer.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    libooklasuiteJNI.IProgressListener_change_ownership(this, swigCPtr, false);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.IProgressListener_change_ownership(this, swigCPtr, true);
  }

  public IProgressListener() {
    this(libooklasuiteJNI.new_IProgressListener(), true);
    // Runs after the pointer is stored, so the native side can refer to this Java object when it
    // dispatches callbacks.
    libooklasuiteJNI.IProgressListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void finalize() {
    delete();
  }
}
