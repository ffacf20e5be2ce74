/*
 * Java handle for a native socket factory that resolves hosts into interface info, creates name
 * resolvers, and opens UDP or general sockets. Each call passes this object's native pointer to
 * the native bridge class. The factory is built either with no arguments or around a given socket
 * API handle, and unlike the listener wrappers it registers no Java callbacks. Every result is
 * wrapped as owned by the returned Java object, while the factory's own native object is freed by
 * delete or finalize only when this wrapper owns it.
 */
package com.dranenor.sharedsuite.internal;

public class SocketFactory extends ISocketFactory {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected SocketFactory(long cPtr, boolean cMemoryOwn) {
    // The base ISocketFactory wrapper is handed the converted pointer and always marked as owner,
    // while this class's own ownership comes from cMemoryOwn.
    super(libooklasuiteJNI.SocketFactory_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SocketFactory obj) {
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
    // Clearing the flag before the native delete and zeroing the pointer after means repeated
    // delete or finalize calls free nothing again.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_SocketFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ISocket.InterfaceInfo createInterfaceInfoForHost(
      SuiteClock clock, DnsQueryRecorder queryRecorder, String host, int port) {
    // The returned InterfaceInfo owns the native result; clock and queryRecorder travel with their
    // pointers, and a null one becomes address 0.
    return new ISocket.InterfaceInfo(
        libooklasuiteJNI.SocketFactory_createInterfaceInfoForHost__SWIG_3(
            swigCPtr,
            this,
            SuiteClock.getCPtr(clock),
            clock,
            DnsQueryRecorder.getCPtr(queryRecorder),
            queryRecorder,
            host,
            port),
        true);
  }

  /**
   * Same lookup as the four-argument form with a DnsConfig added, passed the same way.
   */
  public ISocket.InterfaceInfo createInterfaceInfoForHost(
      SuiteClock clock, DnsQueryRecorder queryRecorder, String host, int port, DnsConfig conf) {
    return new ISocket.InterfaceInfo(
        libooklasuiteJNI.SocketFactory_createInterfaceInfoForHost__SWIG_2(
            swigCPtr,
            this,
            SuiteClock.getCPtr(clock),
            clock,
            DnsQueryRecorder.getCPtr(queryRecorder),
            queryRecorder,
            host,
            port,
            DnsConfig.getCPtr(conf),
            conf),
        true);
  }

  /**
   * Variant without a port; the value used in its place is chosen natively.
   */
  public ISocket.InterfaceInfo createInterfaceInfoForHost(
      SuiteClock clock, DnsQueryRecorder queryRecorder, String host) {
    return new ISocket.InterfaceInfo(
        libooklasuiteJNI.SocketFactory_createInterfaceInfoForHost__SWIG_4(
            swigCPtr,
            this,
            SuiteClock.getCPtr(clock),
            clock,
            DnsQueryRecorder.getCPtr(queryRecorder),
            queryRecorder,
            host),
        true);
  }

  public INameResolver createNameResolver(
      SuiteClock clock, DnsQueryRecorder queryRecorder, DnsConfig conf) {
    long cPtr =
        libooklasuiteJNI.SocketFactory_createNameResolver__SWIG_1(
            swigCPtr,
            this,
            SuiteClock.getCPtr(clock),
            clock,
            DnsQueryRecorder.getCPtr(queryRecorder),
            queryRecorder,
            DnsConfig.getCPtr(conf),
            conf);
    // A native address of 0 comes back as null rather than a wrapper around nothing, so callers
    // must check for null.
    return (cPtr == 0) ? null : new INameResolver(cPtr, true);
  }

  /**
   * Plain host and port lookup with no clock or query recorder.
   */
  public ISocket.InterfaceInfo createInterfaceInfoForHost(String host, int port) {
    return new ISocket.InterfaceInfo(
        libooklasuiteJNI.SocketFactory_createInterfaceInfoForHost__SWIG_0(
            swigCPtr, this, host, port),
        true);
  }

  public ISocket.InterfaceInfo createInterfaceInfoForHost(String host) {
    return new ISocket.InterfaceInfo(
        libooklasuiteJNI.SocketFactory_createInterfaceInfoForHost__SWIG_1(swigCPtr, this, host),
        true);
  }

  /**
   * Same null rule as the configured overload above.
   */
  public INameResolver createNameResolver() {
    long cPtr = libooklasuiteJNI.SocketFactory_createNameResolver__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new INameResolver(cPtr, true);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t createUdpSocket(
      SWIGTYPE_p_sockaddr_storage name) {
    // The socket comes back as an opaque shared-pointer handle owned by the returned wrapper; name
    // is passed by pointer only, so a null name becomes address 0.
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(
        libooklasuiteJNI.SocketFactory_createUdpSocket__SWIG_1(
            swigCPtr, this, SWIGTYPE_p_sockaddr_storage.getCPtr(name)),
        true);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t createUdpSocket(
      ResolvedAddresses addrs, int port, short addressFamily) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(
        libooklasuiteJNI.SocketFactory_createUdpSocket__SWIG_0(
            swigCPtr, this, ResolvedAddresses.getCPtr(addrs), addrs, port, addressFamily),
        true);
  }

  /**
   * Only the domain is given; every other socket setting is left to the native side.
   */
  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t createSocket(int domain) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(
        libooklasuiteJNI.SocketFactory_createSocket__SWIG_1(swigCPtr, this, domain), true);
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t createSocket(
      ResolvedAddresses addrs, int port, short addressFamily, int socketType, int protocol) {
    return new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(
        libooklasuiteJNI.SocketFactory_createSocket__SWIG_0(
            swigCPtr,
            this,
            ResolvedAddresses.getCPtr(addrs),
            addrs,
            port,
            addressFamily,
            socketType,
            protocol),
        true);
  }

  public SocketFactory() {
    // Builds the native factory with no arguments, owned by this wrapper.
    this(libooklasuiteJNI.new_SocketFactory__SWIG_0(), true);
  }

  /**
   * Builds the factory around the given socket API handle; a null api passes address 0.
   */
  public SocketFactory(SWIGTYPE_p_boost__shared_ptrT_Dranenor__Posix__SocketApi_t api) {
    this(
        libooklasuiteJNI.new_SocketFactory__SWIG_1(
            SWIGTYPE_p_boost__shared_ptrT_Dranenor__Posix__SocketApi_t.getCPtr(api)),
        true);
  }

}
