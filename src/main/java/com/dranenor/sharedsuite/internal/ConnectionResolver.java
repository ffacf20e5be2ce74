/*
 * Wraps a native resolver that steps through a list of servers and opens TCP or UDP connections to
 * the chosen one. The server list comes from setServers. The first constructor wires in a shared
 * resolver cache, suite and stage configs, a socket factory and a connection strategy. The second
 * derives a resolver from an existing one with a new stage config. Each lookup or open call
 * returns a new owning wrapper around a native result object, which is freed by delete or by
 * collection.
 */
package com.dranenor.sharedsuite.internal;

public class ConnectionResolver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConnectionResolver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionResolver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership. It throws when this wrapper does not own the memory; otherwise it clears
   * the flag so the following delete only zeroes the address, and it returns the still-live
   * pointer. A null argument yields 0.
   */
  protected static long swigRelease(ConnectionResolver obj) {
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

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerAddressLookup_t currentServerDetails() {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerAddressLookup_t(libooklasuiteJNI.ConnectionResolver_currentServerDetails(swigCPtr, this), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ConnectionResolver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_ServerLookupResult nextServer() {
    // Each call hands back a fresh native result, and the true flag makes the wrapper responsible
    // for freeing it.
    return new SWIGTYPE_p_ServerLookupResult(libooklasuiteJNI.ConnectionResolver_nextServer(swigCPtr, this), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t openTcpConnection(ISocketFactory manager) {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t(libooklasuiteJNI.ConnectionResolver_openTcpConnection__SWIG_0(swigCPtr, this, ISocketFactory.getCPtr(manager), manager), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t openUdpConnection(short port, ISocketFactory manager, int keepaliveMilliseconds) {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t(libooklasuiteJNI.ConnectionResolver_openUdpConnection__SWIG_0(swigCPtr, this, port, ISocketFactory.getCPtr(manager), manager, keepaliveMilliseconds), true);
  }

  public void setServers(Server server) {
    libooklasuiteJNI.ConnectionResolver_setServers__SWIG_0(swigCPtr, this, Server.getCPtr(server), server);
  }

  /**
   * The overloads differ only in which arguments they forward; omitted ones are not sent to native
   * code at all.
   */
  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t openTcpConnection() {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t(libooklasuiteJNI.ConnectionResolver_openTcpConnection__SWIG_1(swigCPtr, this), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t openUdpConnection(short port, ISocketFactory manager) {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t(libooklasuiteJNI.ConnectionResolver_openUdpConnection__SWIG_1(swigCPtr, this, port, ISocketFactory.getCPtr(manager), manager), true);
  }

  public void setServers(VectorServerConfig config) {
    libooklasuiteJNI.ConnectionResolver_setServers__SWIG_1(swigCPtr, this, VectorServerConfig.getCPtr(config), config);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t openUdpConnection(short port) {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t(libooklasuiteJNI.ConnectionResolver_openUdpConnection__SWIG_2(swigCPtr, this, port), true);
  }

  public ConnectionResolver(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ResolverCache_t cache, SuiteConfig suiteConfig, StageConfig stageConfig, ISocketFactory socketManager, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ConnectionStrategy_t strategy) {
    // The cache and strategy shared pointers are passed as bare addresses. The config and socket
    // factory wrappers are passed along with their addresses, so they stay reachable during the
    // call.
    this(libooklasuiteJNI.new_ConnectionResolver__SWIG_0(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ResolverCache_t.getCPtr(cache), SuiteConfig.getCPtr(suiteConfig), suiteConfig, StageConfig.getCPtr(stageConfig), stageConfig, ISocketFactory.getCPtr(socketManager), socketManager, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ConnectionStrategy_t.getCPtr(strategy)), true);
  }

  /**
   * other must still hold a live address; a deleted or null resolver is passed as 0.
   */
  public ConnectionResolver(ConnectionResolver other, StageConfig stageConfig) {
    this(libooklasuiteJNI.new_ConnectionResolver__SWIG_1(ConnectionResolver.getCPtr(other), other, StageConfig.getCPtr(stageConfig), stageConfig), true);
  }

}
