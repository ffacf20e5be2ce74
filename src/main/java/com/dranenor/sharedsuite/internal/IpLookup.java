/*
 * Wraps a native IP lookup handle. The handle is built either from resolved addresses, a server
 * config and a socket factory, or from an existing UDP socket, a socket factory and a local port.
 * lookup runs the native lookup and wraps the result in a new IpInfo. Every constructor creates a
 * native handle owned by this wrapper.
 */
package com.dranenor.sharedsuite.internal;

/// \~english Handle for IP lookup operations
public class IpLookup {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IpLookup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IpLookup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IpLookup obj) {
    // Yields 0 for null and throws if this wrapper does not own the handle.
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
        libooklasuiteJNI.delete_IpLookup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public IpInfo lookup() {
    // Each call returns a fresh IpInfo that owns its native memory and is freed independently of
    // this handle.
    return new IpInfo(libooklasuiteJNI.IpLookup_lookup(swigCPtr, this), true);
  }

  public IpLookup(ResolvedAddresses addresses, Server config, ISocketFactory socketFactory) {
    this(libooklasuiteJNI.new_IpLookup__SWIG_0(ResolvedAddresses.getCPtr(addresses), addresses, Server.getCPtr(config), config, ISocketFactory.getCPtr(socketFactory), socketFactory), true);
  }

  /**
   * localPort is a signed Java short, so ports above 32767 fit only through a cast; for example,
   * (short) 50000 is -15536.
   */
  public IpLookup(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t udpSocket, ISocketFactory socketFactory, short localPort) {
    this(libooklasuiteJNI.new_IpLookup__SWIG_1(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t.getCPtr(udpSocket), ISocketFactory.getCPtr(socketFactory), socketFactory, localPort), true);
  }

}
