/*
 * Wraps one native socket that is reached through the raw pointer in swigCPtr. Each public method
 * passes that pointer, plus this object, to a static call on the native bridge class and returns
 * what the native side returns. The swigCMemOwn flag decides whether delete() frees the native
 * socket or only forgets the pointer; finalize() calls delete() as a late fallback, and
 * swigRelease() hands ownership to the caller. Reads, writes and open() return opaque result
 * wrappers that own their own native results. The nested InterfaceInfo follows the same pointer
 * and ownership pattern for an interface's ip, mac address and name.
 */
package com.dranenor.sharedsuite.internal;

public class ISocket {
  /**
   * Holds the native address, and 0 means there is no native object (a null wrapper, or one
   * already deleted). It is transient, so it is never serialized.
   */
  private transient long swigCPtr;
  /**
   * When true, this wrapper must free the native socket in delete(); when false the native side,
   * or another holder, owns it.
   */
  protected transient boolean swigCMemOwn;

  protected ISocket(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to pointer 0, so native calls get a null pointer instead of Java throwing
   * a NullPointerException here.
   */
  protected static long getCPtr(ISocket obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller. Clearing the flag before delete() makes delete() only zero the
   * pointer without freeing it. Example: an owned wrapper with pointer P returns P and is left
   * holding 0, and the native object stays alive. A null object returns 0, and a wrapper that does
   * not own its memory throws.
   */
  protected static long swigRelease(ISocket obj) {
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

  /**
   * Runs delete() when the collector reclaims the wrapper. Because delete() does nothing once the
   * pointer is 0, an earlier explicit delete() makes this a no-op.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a delete() racing with finalize() cannot free the native object twice.
   * The pointer is zeroed whether or not memory was owned, so later calls on the wrapper pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ISocket(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Forwards the native close. It leaves swigCPtr and ownership untouched, so the wrapper still
   * needs delete() to free native memory.
   */
  public void close() {
    // Passing this along with the pointer keeps the wrapper reachable for the length of the native
    // call, so finalize() cannot free the socket mid-call.
    libooklasuiteJNI.ISocket_close(swigCPtr, this);
  }

  public void enableBroadcomTcpDiscard() {
    libooklasuiteJNI.ISocket_enableBroadcomTcpDiscard(swigCPtr, this);
  }

  public String getHost() {
    return libooklasuiteJNI.ISocket_getHost(swigCPtr, this);
  }

  public int getPort() {
    return libooklasuiteJNI.ISocket_getPort(swigCPtr, this);
  }

  /**
   * The result is wrapped with ownership set to true, so the caller's InterfaceInfo frees that
   * native copy when it is deleted or finalized.
   */
  public com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo interfaceInfo() {
    return new com.dranenor.sharedsuite.internal.ISocket.InterfaceInfo(libooklasuiteJNI.ISocket_interfaceInfo(swigCPtr, this), true);
  }

  public boolean isConnected() {
    return libooklasuiteJNI.ISocket_isConnected(swigCPtr, this);
  }

  public boolean isInitialized() {
    return libooklasuiteJNI.ISocket_isInitialized(swigCPtr, this);
  }

  /**
   * Returns an owning wrapper around the native open result and does no checking in Java.
   */
  public SWIGTYPE_p_Dranenor__OpResultT_int_t open() {
    return new SWIGTYPE_p_Dranenor__OpResultT_int_t(libooklasuiteJNI.ISocket_open(swigCPtr, this), true);
  }

  /**
   * Raw-buffer read: bufSize is the number of bytes available at buf, and the two flags go to the
   * native side unchanged. The shorter overloads call their own native entry points instead of
   * calling this one, so what happens to omitted flags is decided natively.
   */
  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t read(SWIGTYPE_p_void buf, long bufSize, boolean addToTput, boolean isTputController) {
    // A null buf turns into pointer 0 through getCPtr.
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_read__SWIG_0(swigCPtr, this, SWIGTYPE_p_void.getCPtr(buf), bufSize, addToTput, isTputController), true);
  }

  public void setBinding(com.dranenor.sharedsuite.internal.Binding binding) {
    libooklasuiteJNI.ISocket_setBinding(swigCPtr, this, com.dranenor.sharedsuite.internal.Binding.getCPtr(binding), binding);
  }

  /**
   * optName and the timeval pointer are forwarded as they are, with no Java-side validation.
   */
  public void setTimeout(int optName, SWIGTYPE_p_timeval pTimeout) {
    libooklasuiteJNI.ISocket_setTimeout(swigCPtr, this, optName, SWIGTYPE_p_timeval.getCPtr(pTimeout));
  }

  public void setTransferFlags(short flags) {
    libooklasuiteJNI.ISocket_setTransferFlags(swigCPtr, this, flags);
  }

  /**
   * Passes only the raw address of info. Any filling of the structure and the boolean result both
   * come from the native side.
   */
  public boolean tcpInfo(SWIGTYPE_p_tcp_info info) {
    return libooklasuiteJNI.ISocket_tcpInfo(swigCPtr, this, SWIGTYPE_p_tcp_info.getCPtr(info));
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t write(SWIGTYPE_p_void buf, long bufSize, boolean addToTput, boolean isTputController) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_write__SWIG_0(swigCPtr, this, SWIGTYPE_p_void.getCPtr(buf), bufSize, addToTput, isTputController), true);
  }

  /**
   * Passes the file descriptor, the byte count and the offset pointer straight through; a null
   * offset wrapper becomes pointer 0.
   */
  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t writeSendfile(int fd, long count, boolean addToTput, boolean isTputController, SWIGTYPE_p_off_t offset) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_writeSendfile(swigCPtr, this, fd, count, addToTput, isTputController, SWIGTYPE_p_off_t.getCPtr(offset)), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t read(SWIGTYPE_p_void buf, long bufSize, boolean addToTput) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_read__SWIG_1(swigCPtr, this, SWIGTYPE_p_void.getCPtr(buf), bufSize, addToTput), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t write(SWIGTYPE_p_void buf, long bufSize, boolean addToTput) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_write__SWIG_1(swigCPtr, this, SWIGTYPE_p_void.getCPtr(buf), bufSize, addToTput), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t read(SWIGTYPE_p_void buf, long bufSize) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_read__SWIG_2(swigCPtr, this, SWIGTYPE_p_void.getCPtr(buf), bufSize), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t write(SWIGTYPE_p_void buf, long bufSize) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_write__SWIG_2(swigCPtr, this, SWIGTYPE_p_void.getCPtr(buf), bufSize), true);
  }

  /**
   * The vector overloads take no size argument, so the native side works from the vector itself.
   */
  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t read(SWIGTYPE_p_std__vectorT_char_t data, boolean addToTput, boolean isTputController) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_read__SWIG_3(swigCPtr, this, SWIGTYPE_p_std__vectorT_char_t.getCPtr(data), addToTput, isTputController), true);
  }

  /**
   * The Java String is handed directly to the native call, and any conversion happens there.
   */
  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t write(String str, boolean addToTput) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_write__SWIG_3(swigCPtr, this, str, addToTput), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t read(SWIGTYPE_p_std__vectorT_char_t data, boolean addToTput) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_read__SWIG_4(swigCPtr, this, SWIGTYPE_p_std__vectorT_char_t.getCPtr(data), addToTput), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t write(String str) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_write__SWIG_4(swigCPtr, this, str), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t read(SWIGTYPE_p_std__vectorT_char_t data) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_read__SWIG_5(swigCPtr, this, SWIGTYPE_p_std__vectorT_char_t.getCPtr(data)), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t write(SWIGTYPE_p_std__vectorT_char_t data, boolean addToTput) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_write__SWIG_5(swigCPtr, this, SWIGTYPE_p_std__vectorT_char_t.getCPtr(data), addToTput), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t write(SWIGTYPE_p_std__vectorT_char_t data) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.ISocket_write__SWIG_6(swigCPtr, this, SWIGTYPE_p_std__vectorT_char_t.getCPtr(data)), true);
  }

  /**
   * Native interface description with the same pointer, ownership and delete rules as the outer
   * socket wrapper.
   */
  public static class InterfaceInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected InterfaceInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(InterfaceInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(InterfaceInfo obj) {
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

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Zeroes the pointer in both branches, so a borrowed InterfaceInfo becomes inert without
     * freeing memory.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          libooklasuiteJNI.delete_ISocket_InterfaceInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Each getter reads the native field on every call, and nothing is cached in Java.
     */
    public String getIp() {
      return libooklasuiteJNI.ISocket_InterfaceInfo_ip_get(swigCPtr, this);
    }

    public String getMacaddr() {
      return libooklasuiteJNI.ISocket_InterfaceInfo_macaddr_get(swigCPtr, this);
    }

    public String getName() {
      return libooklasuiteJNI.ISocket_InterfaceInfo_name_get(swigCPtr, this);
    }

    public boolean isVpn() {
      return libooklasuiteJNI.ISocket_InterfaceInfo_isVpn(swigCPtr, this);
    }

    /**
     * Setters write straight into the native object, so a later getter sees the new value.
     */
    public void setIp(String value) {
      libooklasuiteJNI.ISocket_InterfaceInfo_ip_set(swigCPtr, this, value);
    }

    public void setMacaddr(String value) {
      libooklasuiteJNI.ISocket_InterfaceInfo_macaddr_set(swigCPtr, this, value);
    }

    public void setName(String value) {
      libooklasuiteJNI.ISocket_InterfaceInfo_name_set(swigCPtr, this, value);
    }

    /**
     * Allocates a fresh native InterfaceInfo and takes ownership of it.
     */
    public InterfaceInfo() {
      this(libooklasuiteJNI.new_ISocket_InterfaceInfo(), true);
    }

  }

}
