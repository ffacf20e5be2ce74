/*
 * Java handle for a native progress listener built around another IProgressListener that receives
 * suite events: progress readings, completion, errors, invalid timestamps, IP lookups,
 * loaded-latency samples, CPU metrics and server versions. Each event method passes this object's
 * native pointer and its arguments to the native bridge class. The constructors connect the native
 * object back to this Java object, so a Java subclass may override the event methods. Ownership of
 * the native object is tracked in two flags, this class's and the base class's, which
 * swigSetCMemOwn keeps in step. delete, finalize and the ownership methods all work from those
 * flags.
 */
package com.dranenor.sharedsuite.internal;

public class SmoothingProgressListener extends IProgressListenerBase {
  /**
   * Native address of this listener as its own type; it becomes 0 once deleted, which makes later
   * deletes free nothing.
   */
  private transient long swigCPtr;
  /**
   * Whether this wrapper must free the native object; kept apart from the base class's flag but
   * set together with it by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;

  protected SmoothingProgressListener(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the pointer converted to its own type and is always marked as owner,
    // while the ownership for this type is taken from cMemoryOwn below.
    super(libooklasuiteJNI.SmoothingProgressListener_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SmoothingProgressListener obj) {
    // A null wrapper maps to address 0, so native code receives a null pointer rather than Java
    // throwing here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The flag is cleared before the native delete and the pointer zeroed afterwards, so a second
    // call, for example finalize after an explicit delete, frees nothing again.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_SmoothingProgressListener(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this class held no pointer, so the base wrapper still releases its own
    // reference.
    super.delete();
  }

  public void complete(Suite suite, Reading reading) {
    // An exact instance calls the normal native entry, while a subclass uses the explicit variant,
    // which runs the native implementation itself, so a subclass override that calls super is not
    // dispatched back into Java again. Each Java argument is passed next to its pointer so it
    // stays reachable for the call, and a null argument becomes address 0.
    if (getClass() == SmoothingProgressListener.class)
      libooklasuiteJNI.SmoothingProgressListener_complete(
          swigCPtr, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
    else
      libooklasuiteJNI.SmoothingProgressListener_completeSwigExplicitSmoothingProgressListener(
          swigCPtr, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
  }

  public void cpuMetricReceived(SWIGTYPE_p_Dranenor__Performance__CpuMetrics metrics) {
    if (getClass() == SmoothingProgressListener.class)
      libooklasuiteJNI.SmoothingProgressListener_cpuMetricReceived(
          swigCPtr, this, SWIGTYPE_p_Dranenor__Performance__CpuMetrics.getCPtr(metrics));
    else
      libooklasuiteJNI
          .SmoothingProgressListener_cpuMetricReceivedSwigExplicitSmoothingProgressListener(
              swigCPtr, this, SWIGTYPE_p_Dranenor__Performance__CpuMetrics.getCPtr(metrics));
  }

  public void error(Suite suite, Error error) {
    if (getClass() == SmoothingProgressListener.class)
      libooklasuiteJNI.SmoothingProgressListener_error(
          swigCPtr, this, Suite.getCPtr(suite), suite, Error.getCPtr(error), error);
    else
      libooklasuiteJNI.SmoothingProgressListener_errorSwigExplicitSmoothingProgressListener(
          swigCPtr, this, Suite.getCPtr(suite), suite, Error.getCPtr(error), error);
  }

  public void invalidTimestamp(Suite suite, InvalidTimestampNotice timestamp) {
    if (getClass() == SmoothingProgressListener.class)
      libooklasuiteJNI.SmoothingProgressListener_invalidTimestamp(
          swigCPtr, this, Suite.getCPtr(suite), suite, InvalidTimestampNotice.getCPtr(timestamp),
          timestamp);
    else
      libooklasuiteJNI
          .SmoothingProgressListener_invalidTimestampSwigExplicitSmoothingProgressListener(
              swigCPtr,
              this,
              Suite.getCPtr(suite),
              suite,
              InvalidTimestampNotice.getCPtr(timestamp),
              timestamp);
  }

  public void ipLookupComplete(Suite suite, String address, IpInfo info) {
    if (getClass() == SmoothingProgressListener.class)
      libooklasuiteJNI.SmoothingProgressListener_ipLookupComplete(
          swigCPtr, this, Suite.getCPtr(suite), suite, address, IpInfo.getCPtr(info), info);
    else
      libooklasuiteJNI
          .SmoothingProgressListener_ipLookupCompleteSwigExplicitSmoothingProgressListener(
              swigCPtr,
              this,
              Suite.getCPtr(suite),
              suite,
              address,
              IpInfo.getCPtr(info),
              info);
  }

  public void loadedLatencySample(Type type, AggregatedMeasurement measurement) {
    // type must not be null: its swigValue is read before the native call, so a null type throws
    // NullPointerException here.
    if (getClass() == SmoothingProgressListener.class)
      libooklasuiteJNI.SmoothingProgressListener_loadedLatencySample(
          swigCPtr, this, type.swigValue(), AggregatedMeasurement.getCPtr(measurement), measurement);
    else
      libooklasuiteJNI
          .SmoothingProgressListener_loadedLatencySampleSwigExplicitSmoothingProgressListener(
              swigCPtr,
              this,
              type.swigValue(),
              AggregatedMeasurement.getCPtr(measurement),
              measurement);
  }

  public void progress(Suite suite, Reading reading) {
    if (getClass() == SmoothingProgressListener.class)
      libooklasuiteJNI.SmoothingProgressListener_progress(
          swigCPtr, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
    else
      libooklasuiteJNI.SmoothingProgressListener_progressSwigExplicitSmoothingProgressListener(
          swigCPtr, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
  }

  public void serverVersion(
      Suite suite, long majorVersion, long minorVersion, long patchVersion, String buildIdentifier) {
    if (getClass() == SmoothingProgressListener.class)
      libooklasuiteJNI.SmoothingProgressListener_serverVersion(
          swigCPtr,
          this,
          Suite.getCPtr(suite),
          suite,
          majorVersion,
          minorVersion,
          patchVersion,
          buildIdentifier);
    else
      libooklasuiteJNI.SmoothingProgressListener_serverVersionSwigExplicitSmoothingProgressListener(
          swigCPtr,
          this,
          Suite.getCPtr(suite),
          suite,
          majorVersion,
          minorVersion,
          patchVersion,
          buildIdentifier);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first so the following delete only forgets the pointer and leaves the
    // native object in place.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // Besides the two Java flags, the change is also reported to the native side through
    // change_ownership with false.
    libooklasuiteJNI.SmoothingProgressListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.SmoothingProgressListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * The native object is created first; director_connect can only run after this(...) has stored
   * the pointer and ownership flag, and it links the native object to this Java object so native
   * callbacks reach Java overrides.
   */
  public SmoothingProgressListener(IProgressListener listener, long windowSize, double avgCoef) {
    this(
        libooklasuiteJNI.new_SmoothingProgressListener__SWIG_0(
            IProgressListener.getCPtr(listener), listener, windowSize, avgCoef),
        true);
    libooklasuiteJNI.SmoothingProgressListener_director_connect(
        this, swigCPtr, swigCMemOwnDerived, true);
  }

  /**
   * Same as the three-argument form but without avgCoef; the value used in its place is chosen
   * natively.
   */
  public SmoothingProgressListener(IProgressListener listener, long windowSize) {
    this(
        libooklasuiteJNI.new_SmoothingProgressListener__SWIG_1(
            IProgressListener.getCPtr(listener), listener, windowSize),
        true);
    libooklasuiteJNI.SmoothingProgressListener_director_connect(
        this, swigCPtr, swigCMemOwnDerived, true);
  }

  /**
   * Only the wrapped listener is passed; windowSize and avgCoef are left to the native side.
   */
  public SmoothingProgressListener(IProgressListener listener) {
    this(
        libooklasuiteJNI.new_SmoothingProgressListener__SWIG_2(
            IProgressListener.getCPtr(listener), listener),
        true);
    libooklasuiteJNI.SmoothingProgressListener_director_connect(
        this, swigCPtr, swigCMemOwnDerived, true);
  }
}
