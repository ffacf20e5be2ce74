/*
 * Wraps a native session built from an IFactory and optionally a config string. It acts as the hub
 * other objects draw on: it holds factories for HTTP, sockets and threads, a clock, an analytics
 * tracker, the server list, the suite config and the last selection result. Getters and setters
 * send the native handle through the JNI bridge, and parse passes a config string to the native
 * side and returns its success flag. Freeing follows swigCMemOwn through delete(), finalize() and
 * swigRelease.
 */
package com.dranenor.sharedsuite.internal;

public class Session {
  protected transient boolean swigCMemOwn;

  private transient long swigCPtr;

  protected Session(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Session obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(Session obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Session(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public IAnalyticsTracker getAnalyticsTracker() {
    long cPtr = libooklasuiteJNI.Session_getAnalyticsTracker(swigCPtr, this);
    // Nullable getters turn a zero handle into null; any non-null result is an owning wrapper, so
    // deleting or finalizing it frees the returned native object.
    return (cPtr == 0) ? null : new IAnalyticsTracker(cPtr, true);
  }

  public SuiteClock getClock() {
    long cPtr = libooklasuiteJNI.Session_getClock(swigCPtr, this);
    return (cPtr == 0) ? null : new SuiteClock(cPtr, true);
  }

  public SWIGTYPE_p_time_t getCreateTimestamp() {
    // There is no zero check here: the handle is always wrapped, and the wrapper owns it.
    return new SWIGTYPE_p_time_t(libooklasuiteJNI.Session_getCreateTimestamp(swigCPtr, this), true);
  }

  public DnsQueryRecorder getDnsQueryRecorder() {
    long cPtr = libooklasuiteJNI.Session_getDnsQueryRecorder(swigCPtr, this);
    return (cPtr == 0) ? null : new DnsQueryRecorder(cPtr, true);
  }

  public IFactory getHttpFactory() {
    long cPtr = libooklasuiteJNI.Session_getHttpFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new IFactory(cPtr, true);
  }

  public ServerSelectionResult getSelectionResult() {
    // Returned as an owning wrapper with no null check, like getSuite and uniqueConfig.
    return new ServerSelectionResult(libooklasuiteJNI.Session_getSelectionResult(swigCPtr, this), true);
  }

  public VectorServerConfig getServers() {
    // The server list, by contrast, comes back as a non-owning wrapper, so deleting it never frees
    // the native vector.
    return new VectorServerConfig(libooklasuiteJNI.Session_getServers(swigCPtr, this), false);
  }

  public ISocketFactory getSocketFactory() {
    long cPtr = libooklasuiteJNI.Session_getSocketFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new ISocketFactory(cPtr, true);
  }

  public SuiteConfig getSuite() {
    return new SuiteConfig(libooklasuiteJNI.Session_suite_get(swigCPtr, this), true);
  }

  public IThreadFactory getThreadFactory() {
    long cPtr = libooklasuiteJNI.Session_getThreadFactory(swigCPtr, this);
    return (cPtr == 0) ? null : new IThreadFactory(cPtr, true);
  }

  public boolean parse(String config) {
    // The config text goes to the native side as is, and its boolean result is returned unchanged.
    return libooklasuiteJNI.Session_parse(swigCPtr, this, config);
  }

  public void setAnalyticsTracker(IAnalyticsTracker serverState) {
    // Each setter passes the wrapper along with its handle, and getCPtr sends a null argument as
    // handle 0.
    libooklasuiteJNI.Session_setAnalyticsTracker(swigCPtr, this, IAnalyticsTracker.getCPtr(serverState), serverState);
  }

  public void setClock(SuiteClock clock) {
    libooklasuiteJNI.Session_setClock(swigCPtr, this, SuiteClock.getCPtr(clock), clock);
  }

  public void setHttpFactory(IFactory serverState) {
    libooklasuiteJNI.Session_setHttpFactory(swigCPtr, this, IFactory.getCPtr(serverState), serverState);
  }

  public void setSelectionResult(ServerSelectionResult results) {
    libooklasuiteJNI.Session_setSelectionResult(swigCPtr, this, ServerSelectionResult.getCPtr(results), results);
  }

  public void setServers(VectorServerConfig servers) {
    libooklasuiteJNI.Session_setServers(swigCPtr, this, VectorServerConfig.getCPtr(servers), servers);
  }

  public void setSocketFactory(ISocketFactory serverState) {
    libooklasuiteJNI.Session_setSocketFactory(swigCPtr, this, ISocketFactory.getCPtr(serverState), serverState);
  }

  public void setSuite(SuiteConfig suite) {
    libooklasuiteJNI.Session_suite_set(swigCPtr, this, SuiteConfig.getCPtr(suite), suite);
  }

  public void setThreadFactory(IThreadFactory serverState) {
    libooklasuiteJNI.Session_setThreadFactory(swigCPtr, this, IThreadFactory.getCPtr(serverState), serverState);
  }

  public SuiteConfig uniqueConfig() {
    // Always returns a fresh owning wrapper around the handle the native call gives back.
    return new SuiteConfig(libooklasuiteJNI.Session_uniqueConfig(swigCPtr, this), true);
  }

  public Session(IFactory serverState, String config) {
    // Both constructors take ownership of the new native session, and getCPtr maps a null factory
    // to 0.
    this(libooklasuiteJNI.new_Session__SWIG_0(IFactory.getCPtr(serverState), serverState, config), true);
  }

  public Session(IFactory serverState) {
    this(libooklasuiteJNI.new_Session__SWIG_1(IFactory.getCPtr(serverState), serverState), true);
  }

}
