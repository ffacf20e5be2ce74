/*
 * Wraps a native socket, reporting its file descriptor, protocol, IPv6 flag and resolved addresses
 * through libooklasuiteJNI. It is built either empty or from ResolvedAddresses plus a socket API
 * handle. Its pointer lifetime follows the same delete, finalize and swigRelease pattern as
 * TraceHop.
 */
package com.dranenor.sharedsuite.internal;

public class TraceRouteSocket {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TraceRouteSocket(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TraceRouteSocket obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this wrapper does not own the pointer. Otherwise ownership is dropped first, so
   * delete only zeroes swigCPtr, and the pointer is returned; null gives 0.
   */
  protected static long swigRelease(TraceRouteSocket obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_TraceRouteSocket(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public int getFd() {
    return libooklasuiteJNI.TraceRouteSocket_getFd(swigCPtr, this);
  }

  public ResolvedAddresses getIpAddresses() {
    // Built with cMemoryOwn true, so the returned ResolvedAddresses owns the pointer; pointer 0
    // becomes null.
    long cPtr = libooklasuiteJNI.TraceRouteSocket_getIpAddresses(swigCPtr, this);
    return (cPtr == 0) ? null : new ResolvedAddresses(cPtr, true);
  }

  public int getProto() {
    return libooklasuiteJNI.TraceRouteSocket_getProto(swigCPtr, this);
  }

  public boolean isV6() {
    return libooklasuiteJNI.TraceRouteSocket_isV6(swigCPtr, this);
  }

  public TraceRouteSocket() {
    this(libooklasuiteJNI.new_TraceRouteSocket__SWIG_0(), true);
  }

  public TraceRouteSocket(ResolvedAddresses ipAddresses, SWIGTYPE_p_Dranenor__Posix__SocketApiPtr socketApi) {
    this(libooklasuiteJNI.new_TraceRouteSocket__SWIG_1(ResolvedAddresses.getCPtr(ipAddresses), ipAddresses,
      SWIGTYPE_p_Dranenor__Posix__SocketApiPtr.getCPtr(socketApi)), true);
  }

}
