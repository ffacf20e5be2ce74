/*
 * Wraps a native server entry built from a lock handle, a socket factory, a name resolver, server
 * settings and a binding. resolveToAddress resolves it, and both it and getState report a
 * ServerState mapped from a native integer through swigToEnum. getConfig and getReport return
 * owning wrappers. delete, which finalize also runs, frees the native object at most once while
 * swigCMemOwn is set.
 */
package com.dranenor.sharedsuite.internal;

public class SuiteServer {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected SuiteServer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SuiteServer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_SuiteServer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public Server getConfig() {
    return new Server(libooklasuiteJNI.SuiteServer_getConfig(swigCPtr, this), true);
  }

  public AddressResolutionReport getReport() {
    return new AddressResolutionReport(libooklasuiteJNI.SuiteServer_getReport(swigCPtr, this), true);
  }

  /**
   * A zero native pointer becomes null rather than a wrapper around 0; otherwise the returned
   * wrapper owns its object.
   */
  public ResolvedAddresses getResolvedAddress() {
    long cPtr = libooklasuiteJNI.SuiteServer_getResolvedAddress(swigCPtr, this);
    return (cPtr == 0) ? null : new ResolvedAddresses(cPtr, true);
  }

  public ServerState getState() {
    return ServerState.swigToEnum(libooklasuiteJNI.SuiteServer_getState(swigCPtr, this));
  }

  public ServerState resolveToAddress() {
    return ServerState.swigToEnum(libooklasuiteJNI.SuiteServer_resolveToAddress(swigCPtr, this));
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * The lock argument is an opaque handle, so only its pointer is passed, while the other
   * arguments go with both pointer and object. The new native server is owned by this wrapper.
   */
  public SuiteServer(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t suiteLock, ISocketFactory socketFactory, INameResolver nameResolver, Server server, Binding binding) {
    this(libooklasuiteJNI.new_SuiteServer(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t.getCPtr(suiteLock), ISocketFactory.getCPtr(socketFactory), socketFactory, INameResolver.getCPtr(nameResolver), nameResolver, Server.getCPtr(server), server, Binding.getCPtr(binding), binding), true);
  }

}
