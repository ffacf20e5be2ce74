/*
 * Java handle to a native set of resolved addresses for one host name, built from a host string
 * and an addrinfo pointer. currentAddress and nextAddress return addrinfo views that do not own
 * their memory, and null when the native side returns 0. reset, logAllAddresses and the IP and
 * sockaddr queries all forward to the same native object. delete and finalize follow the same
 * ownership flag as in Reading.
 */
package com.dranenor.sharedsuite.internal;

public class ResolvedAddresses {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ResolvedAddresses(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResolvedAddresses obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static SWIGTYPE_p_Dranenor__OpResultT_std__string_t ipAddressForSockAddr(SWIGTYPE_p_sockaddr_storage sockAddr) {
    // Static, so no instance is needed; the result wrapper owns the returned native value.
    return new SWIGTYPE_p_Dranenor__OpResultT_std__string_t(libooklasuiteJNI.ResolvedAddresses_ipAddressForSockAddr(SWIGTYPE_p_sockaddr_storage.getCPtr(sockAddr)), true);
  }

  public SWIGTYPE_p_addrinfo currentAddress() {
    long cPtr = libooklasuiteJNI.ResolvedAddresses_currentAddress(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_addrinfo(cPtr, false);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_std__string_t currentIpAddress() {
    return new SWIGTYPE_p_Dranenor__OpResultT_std__string_t(libooklasuiteJNI.ResolvedAddresses_currentIpAddress(swigCPtr, this), true);
  }

  public SWIGTYPE_p_sockaddr_storage currentSockAddrWithPort(int port) {
    // Each call yields a new owned sockaddr wrapper for the given port, which frees its native
    // value when deleted or collected.
    return new SWIGTYPE_p_sockaddr_storage(libooklasuiteJNI.ResolvedAddresses_currentSockAddrWithPort(swigCPtr, this, port), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ResolvedAddresses(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getHostName() {
    return libooklasuiteJNI.ResolvedAddresses_getHostName(swigCPtr, this);
  }

  public void logAllAddresses() {
    libooklasuiteJNI.ResolvedAddresses_logAllAddresses(swigCPtr, this);
  }

  public SWIGTYPE_p_addrinfo nextAddress() {
    long cPtr = libooklasuiteJNI.ResolvedAddresses_nextAddress(swigCPtr, this);
    // Like currentAddress, this returns a view that does not own its memory, and null when the
    // native side returns 0.
    return (cPtr == 0) ? null : new SWIGTYPE_p_addrinfo(cPtr, false);
  }

  public void reset() {
    libooklasuiteJNI.ResolvedAddresses_reset(swigCPtr, this);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public ResolvedAddresses(String host, SWIGTYPE_p_addrinfo adr) {
    // The new native object belongs to this handle.
    this(libooklasuiteJNI.new_ResolvedAddresses(host, SWIGTYPE_p_addrinfo.getCPtr(adr)), true);
  }

}
