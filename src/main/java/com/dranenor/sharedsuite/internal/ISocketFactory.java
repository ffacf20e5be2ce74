/*
 * Wraps a native factory that builds sockets, UDP sockets, name resolvers and interface
 * descriptions for a host. Each create method forwards the factory pointer and its arguments to
 * the native bridge and wraps the returned pointer with ownership. Name resolvers become null when
 * the native pointer is 0. Unlike ISocket, ownership is changed through swigSetCMemOwn rather than
 * a release method, and delete() follows the same idempotent, synchronized pattern.
 */
package com.dranenor.sharedsuite.internal;

public class ISocketFactory {
  private transient long swigCPtr;
  /**
   * Private, so package code can only change ownership through swigSetCMemOwn.
   */
  private transient boolean swigCMemOwn;

  protected ISocketFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISocketFactory obj) {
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
        libooklasuiteJNI.delete_ISocketFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Setting this to false before delete() leaves the native factory alive; setting it to true
   * makes this wrapper free the factory on delete or finalize.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Across its five overloads, createInterfaceInfoForHost always returns an owning InterfaceInfo
   * wrapper. Unlike createNameResolver, it never checks for a zero pointer.
   */
  public com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo createInterfaceInfoForHost(String host, int port) {
    return new com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo(libooklasuiteJNI.ISocketFactory_createInterfaceInfoForHost__SWIG_0(swigCPtr, this, host, port), true);
  }

  public com.dranenor.sharedsuite.internal.INameResolver createNameResolver() {
    long cPtr = libooklasuiteJNI.ISocketFactory_createNameResolver__SWIG_0(swigCPtr, this);
    // A 0 pointer from the native side becomes null, so callers must check for null before use.
    return (cPtr == 0) ? null : new com.dranenor.sharedsuite.internal.INameResolver(cPtr, true);
  }

  /**
   * addresses is passed both as a pointer and as an object, which keeps it reachable during the
   * call. domain, options, bindPort and bindHint are forwarded as they are. The result is an
   * owning shared-pointer wrapper.
   */
  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t createSocket(ResolvedAddresses addresses, int domain, short options, int bindPort, int bindHint) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(libooklasuiteJNI.ISocketFactory_createSocket__SWIG_0(swigCPtr, this, ResolvedAddresses.getCPtr(addresses), addresses, domain, options, bindPort, bindHint), true);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t createUdpSocket(ResolvedAddresses addresses, int bindPort, short device) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(libooklasuiteJNI.ISocketFactory_createUdpSocket__SWIG_0(swigCPtr, this, ResolvedAddresses.getCPtr(addresses), addresses, bindPort, device), true);
  }

  public com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo createInterfaceInfoForHost(String host) {
    return new com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo(libooklasuiteJNI.ISocketFactory_createInterfaceInfoForHost__SWIG_1(swigCPtr, this, host), true);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t createSocket(int domain) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(libooklasuiteJNI.ISocketFactory_createSocket__SWIG_1(swigCPtr, this, domain), true);
  }

  /**
   * A null addr wrapper becomes pointer 0 through getCPtr.
   */
  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t createUdpSocket(SWIGTYPE_p_sockaddr_storage addr) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(libooklasuiteJNI.ISocketFactory_createUdpSocket__SWIG_1(swigCPtr, this, SWIGTYPE_p_sockaddr_storage.getCPtr(addr)), true);
  }

  /**
   * clock, recorder and dnsConfig are each passed as a pointer plus the object, the same way
   * addresses is.
   */
  public com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo createInterfaceInfoForHost(SuiteClock clock, DnsQueryRecorder recorder, String host, int port, DnsConfig dnsConfig) {
    return new com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo(libooklasuiteJNI.ISocketFactory_createInterfaceInfoForHost__SWIG_2(swigCPtr, this, SuiteClock.getCPtr(clock), clock, DnsQueryRecorder.getCPtr(recorder), recorder, host, port, DnsConfig.getCPtr(dnsConfig), dnsConfig), true);
  }

  /**
   * Same null mapping as the no-argument resolver, but this one passes clock, recorder and DNS
   * settings.
   */
  public com.dranenor.sharedsuite.internal.INameResolver createNameResolver(SuiteClock clock, DnsQueryRecorder recorder, DnsConfig dnsConfig) {
    long cPtr = libooklasuiteJNI.ISocketFactory_createNameResolver__SWIG_1(swigCPtr, this, SuiteClock.getCPtr(clock), clock, DnsQueryRecorder.getCPtr(recorder), recorder, DnsConfig.getCPtr(dnsConfig), dnsConfig);
    return (cPtr == 0) ? null : new com.dranenor.sharedsuite.internal.INameResolver(cPtr, true);
  }

  public com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo createInterfaceInfoForHost(SuiteClock clock, DnsQueryRecorder recorder, String host, int port) {
    return new com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo(libooklasuiteJNI.ISocketFactory_createInterfaceInfoForHost__SWIG_3(swigCPtr, this, SuiteClock.getCPtr(clock), clock, DnsQueryRecorder.getCPtr(recorder), recorder, host, port), true);
  }

  public com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo createInterfaceInfoForHost(SuiteClock clock, DnsQueryRecorder recorder, String host) {
    return new com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo(libooklasuiteJNI.ISocketFactory_createInterfaceInfoForHost__SWIG_4(swigCPtr, this, SuiteClock.getCPtr(clock), clock, DnsQueryRecorder.getCPtr(recorder), recorder, host), true);
  }

}
