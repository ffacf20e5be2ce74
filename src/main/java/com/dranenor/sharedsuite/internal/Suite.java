/*
 * Controls a natively held test suite through a Java handle. It is built from a configuration plus
 * socket, thread and optional HTTP factories, a clock and a DNS query recorder, or else from a
 * session, and each method passes the native pointer to the native bridge class. Callers set up
 * encryption and a progress listener, add discovered devices, then move through stages with
 * startNextStage or cancelStage while reading the current stage, per-stage readings and
 * statistics. Enum arguments cross as their swigValue integers, and enum results come back through
 * swigToEnum. Native memory is released by delete, called directly or from finalize.
 */
package com.dranenor.sharedsuite.internal;

public class Suite {
  /**
   * Native address of the suite; delete zeroes it, so repeated deletes do nothing.
   */
  private transient long swigCPtr;
  /**
   * Private, unlike the flag in StringMap, so subclasses change it only through swigSetCMemOwn.
   */
  private transient boolean swigCMemOwn;

  protected Suite(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so other wrappers can pass an absent suite as pointer 0.
   */
  protected static long getCPtr(Suite obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native suite only while it is owned, then zeroes the pointer. Because the method is
   * synchronized, a second call sees pointer 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Suite(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Unlike the public constructors, the factories check the native result and return null when
   * creation gives pointer 0, instead of wrapping 0. This overload takes no HTTP factory.
   */
  public static Suite create(SuiteConfig config, ISocketFactory socketFactory, SuiteClock clock, IThreadFactory threadFactory, DnsQueryRecorder dnsRecorder) {
    long cPtr = libooklasuiteJNI.Suite_create__SWIG_1(SuiteConfig.getCPtr(config), config, ISocketFactory.getCPtr(socketFactory), socketFactory, SuiteClock.getCPtr(clock), clock, IThreadFactory.getCPtr(threadFactory), threadFactory, DnsQueryRecorder.getCPtr(dnsRecorder), dnsRecorder);
    return (cPtr == 0) ? null : new Suite(cPtr, true);
  }

  /**
   * Same as the factory above, but an HTTP factory is passed as well.
   */
  public static Suite create(SuiteConfig config, ISocketFactory socketFactory, SuiteClock clock, IThreadFactory threadFactory, DnsQueryRecorder dnsRecorder, IFactory httpFactory) {
    long cPtr = libooklasuiteJNI.Suite_create__SWIG_0(SuiteConfig.getCPtr(config), config, ISocketFactory.getCPtr(socketFactory), socketFactory, SuiteClock.getCPtr(clock), clock, IThreadFactory.getCPtr(threadFactory), threadFactory, DnsQueryRecorder.getCPtr(dnsRecorder), dnsRecorder, IFactory.getCPtr(httpFactory), httpFactory);
    return (cPtr == 0) ? null : new Suite(cPtr, true);
  }

  public void enableSoftwareAESEncryptor() {
    libooklasuiteJNI.Suite_enableSoftwareAESEncryptor(swigCPtr, this);
  }

  public void setEncryptor(IEncryptor encryptor) {
    libooklasuiteJNI.Suite_setEncryptor(swigCPtr, this, IEncryptor.getCPtr(encryptor), encryptor);
  }

  public void setEncryptionUnsupported() {
    libooklasuiteJNI.Suite_setEncryptionUnsupported(swigCPtr, this);
  }

  public void setRotNUnsupported() {
    libooklasuiteJNI.Suite_setRotNUnsupported(swigCPtr, this);
  }

  /**
   * The returned wrapper is created as the owner of its native object.
   */
  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__CommandEncryptor_t createCommandEncryptor() {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__CommandEncryptor_t(libooklasuiteJNI.Suite_createCommandEncryptor(swigCPtr, this), true);
  }

  public void setProgressListener(IProgressListener progressListener) {
    libooklasuiteJNI.Suite_setProgressListener(swigCPtr, this, IProgressListener.getCPtr(progressListener), progressListener);
  }

  /**
   * Getters here return null for a native pointer of 0, and wrap any other result with ownership
   * set, so that wrapper's delete releases the native object.
   */
  public SuiteClock getClock() {
    long cPtr = libooklasuiteJNI.Suite_getClock(swigCPtr, this);
    return (cPtr == 0) ? null : new SuiteClock(cPtr, true);
  }

  /**
   * The map is passed by its native pointer; a null map becomes pointer 0 through
   * StringMap.getCPtr.
   */
  public void addDiscoveredDevices(StringMap discoveredDevice) {
    libooklasuiteJNI.Suite_addDiscoveredDevices(swigCPtr, this, StringMap.getCPtr(discoveredDevice), discoveredDevice);
  }

  public void startNextStage() {
    libooklasuiteJNI.Suite_startNextStage(swigCPtr, this);
  }

  public void cancelStage() {
    libooklasuiteJNI.Suite_cancelStage(swigCPtr, this);
  }

  public int getCurrentStage() {
    return libooklasuiteJNI.Suite_getCurrentStage(swigCPtr, this);
  }

  /**
   * The native integer is mapped back to a StageType through swigToEnum.
   */
  public StageType getCurrentStageType() {
    return StageType.swigToEnum(libooklasuiteJNI.Suite_getCurrentStageType(swigCPtr, this));
  }

  public ISocket.InterfaceInfo getInterfaceInfo() {
    // Wrapped without a null check, unlike the pointer-returning getters.
    return new ISocket.InterfaceInfo(libooklasuiteJNI.Suite_getInterfaceInfo(swigCPtr, this), true);
  }

  public ISocketFactory getSocketFactory() {
    long cPtr = libooklasuiteJNI.Suite_getSocketFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new ISocketFactory(cPtr, true);
  }

  /**
   * Unlike the other getters, the result is wrapped with its ownership flag set to false; dataSize
   * is passed through unchanged.
   */
  public SWIGTYPE_p_unsigned_char getRandomData(long dataSize) {
    long cPtr = libooklasuiteJNI.Suite_getRandomData(swigCPtr, this, dataSize);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public IThreadFactory getThreadFactory() {
    long cPtr = libooklasuiteJNI.Suite_getThreadFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new IThreadFactory(cPtr, true);
  }

  /**
   * Looked up by the stage type's integer value; the result is wrapped as an owner without a null
   * check.
   */
  public SWIGTYPE_p_std__pairT_bool_Dranenor__Reading_t getFinalReadingForStage(StageType type) {
    return new SWIGTYPE_p_std__pairT_bool_Dranenor__Reading_t(libooklasuiteJNI.Suite_getFinalReadingForStage(swigCPtr, this, type.swigValue()), true);
  }

  public void setFinalReadingForStage(Reading reading) {
    libooklasuiteJNI.Suite_setFinalReadingForStage(swigCPtr, this, Reading.getCPtr(reading), reading);
  }

  public IFactory getHttpFactory() {
    long cPtr = libooklasuiteJNI.Suite_getHttpFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new IFactory(cPtr, true);
  }

  public SuiteConfig getConfig() {
    return new SuiteConfig(libooklasuiteJNI.Suite_getConfig(swigCPtr, this), true);
  }

  public IProgressListener getProgressListener() {
    long cPtr = libooklasuiteJNI.Suite_getProgressListener(swigCPtr, this);
    return (cPtr == 0) ? null : new IProgressListener(cPtr, true);
  }

  public StageStats getStageStats(StageType type) {
    long cPtr = libooklasuiteJNI.Suite_getStageStats(swigCPtr, this, type.swigValue());
    return (cPtr == 0) ? null : new StageStats(cPtr, true);
  }

  public String getStageStatsJson(StageType type) {
    return libooklasuiteJNI.Suite_getStageStatsJson(swigCPtr, this, type.swigValue());
  }

  /**
   * The type crosses as its swigValue, and the results collection crosses as its native pointer.
   */
  public void setLoadedLatencyStats(Type type, SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__LoadedLatency__AggregatedMeasurement_t accelResults) {
    libooklasuiteJNI.Suite_setLoadedLatencyStats(swigCPtr, this, type.swigValue(), SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__LoadedLatency__AggregatedMeasurement_t.getCPtr(accelResults));
  }

  public SuiteStats getSuiteStats() {
    long cPtr = libooklasuiteJNI.Suite_getSuiteStats(swigCPtr, this);
    return (cPtr == 0) ? null : new SuiteStats(cPtr, true);
  }

  public String getSuiteStatsJson() {
    return libooklasuiteJNI.Suite_getSuiteStatsJson(swigCPtr, this);
  }

  public boolean isKernelModuleAvailable() {
    return libooklasuiteJNI.Suite_isKernelModuleAvailable(swigCPtr, this);
  }

  /**
   * Sets whether a later delete frees the native suite or only zeroes the pointer.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * The constructors wrap the native result without checking it, even when it is pointer 0, and
   * always take ownership; use create when 0 should become null.
   */
  public Suite(SuiteConfig config, ISocketFactory socketFactory, SuiteClock clock, IThreadFactory threadFactory, DnsQueryRecorder dnsQueryRecorder) {
    this(libooklasuiteJNI.new_Suite__SWIG_1(SuiteConfig.getCPtr(config), config, ISocketFactory.getCPtr(socketFactory), socketFactory, SuiteClock.getCPtr(clock), clock, IThreadFactory.getCPtr(threadFactory), threadFactory, DnsQueryRecorder.getCPtr(dnsQueryRecorder), dnsQueryRecorder), true);
  }

  public Suite(SuiteConfig config, ISocketFactory socketFactory, SuiteClock clock, IThreadFactory threadFactory, DnsQueryRecorder dnsQueryRecorder, IFactory httpFactory) {
    this(libooklasuiteJNI.new_Suite__SWIG_0(SuiteConfig.getCPtr(config), config, ISocketFactory.getCPtr(socketFactory), socketFactory, SuiteClock.getCPtr(clock), clock, IThreadFactory.getCPtr(threadFactory), threadFactory, DnsQueryRecorder.getCPtr(dnsQueryRecorder), dnsQueryRecorder, IFactory.getCPtr(httpFactory), httpFactory), true);
  }

  /**
   * Session-based factories; the two-argument overload also takes a configuration. Both return
   * null when the native result is 0.
   */
  public static Suite create(Session session) {
    long cPtr = libooklasuiteJNI.Suite_create__SWIG_3(Session.getCPtr(session), session);
    return (cPtr == 0) ? null : new Suite(cPtr, true);
  }

  public static Suite create(Session session, SuiteConfig config) {
    long cPtr = libooklasuiteJNI.Suite_create__SWIG_2(Session.getCPtr(session), session, SuiteConfig.getCPtr(config), config);
    return (cPtr == 0) ? null : new Suite(cPtr, true);
  }

}
