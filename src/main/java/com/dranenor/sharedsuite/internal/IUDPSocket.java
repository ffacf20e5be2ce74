/*
 * Holds a pointer to a native UDP socket and exposes its readFrom call to Java. Each read passes
 * raw native pointers for the buffer and the sender address. The result comes back in a new
 * wrapper that owns its native memory. delete frees the socket only while this wrapper owns it.
 * swigRelease hands the raw pointer to a caller and detaches this wrapper.
 */
package com.dranenor.sharedsuite.internal;

public class IUDPSocket {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IUDPSocket(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IUDPSocket obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IUDPSocket obj) {
    // A null argument yields 0.
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The flag is cleared before delete, so delete zeroes this wrapper's pointer without freeing
      // the native object, whose address is returned to the caller.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_IUDPSocket(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t readFrom(SWIGTYPE_p_void data, long length, SWIGTYPE_p_sockaddr_storage from, boolean waitForAll) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.IUDPSocket_readFrom__SWIG_0(swigCPtr, this, SWIGTYPE_p_void.getCPtr(data), length, SWIGTYPE_p_sockaddr_storage.getCPtr(from), waitForAll), true);
  }

  /**
   * This overload leaves out waitForAll and calls a separate native entry.
   */
  public SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t readFrom(SWIGTYPE_p_void data, long length, SWIGTYPE_p_sockaddr_storage from) {
    return new SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(libooklasuiteJNI.IUDPSocket_readFrom__SWIG_1(swigCPtr, this, SWIGTYPE_p_void.getCPtr(data), length, SWIGTYPE_p_sockaddr_storage.getCPtr(from)), true);
  }

}
