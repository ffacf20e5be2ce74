/*
 * Wraps a native record holding an external address string and an internal interface description.
 * Strings cross by value on each get and set. The interface is returned as a non-owning wrapper
 * around native memory. Instances from the public constructor own their record and free it on
 * delete.
 */
package com.dranenor.sharedsuite.internal;

/// \~english Holds the IP addresses of the local interface and user's public IP
public class IpInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IpInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IpInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(IpInfo obj) {
    // Returns 0 for null. It throws for a wrapper that does not own its memory, because giving
    // away a pointer it cannot free would leave two claimants.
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
        libooklasuiteJNI.delete_IpInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getExternal() {
    return libooklasuiteJNI.IpInfo_external_get(swigCPtr, this);
  }

  public ISocket.InterfaceInfo getInternal() {
    long cPtr = libooklasuiteJNI.IpInfo_internal_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the wrapper is built with ownership false, so
    // deleting it never frees the field's native memory.
    return (cPtr == 0) ? null : new ISocket.InterfaceInfo(cPtr, false);
  }

  public void setExternal(String value) {
    libooklasuiteJNI.IpInfo_external_set(swigCPtr, this, value);
  }

  public void setInternal(ISocket.InterfaceInfo value) {
    // Both the raw pointer and the Java object are passed to the native setter.
    libooklasuiteJNI.IpInfo_internal_set(swigCPtr, this, ISocket.InterfaceInfo.getCPtr(value), value);
  }

  public IpInfo() {
    this(libooklasuiteJNI.new_IpInfo(), true);
  }

}
