/*
 * Wraps a native name resolver. resolveHost returns an owning wrapper of the addresses for a host
 * name, or null when the native call gives no pointer. getLastError wraps the native error result.
 */
package com.dranenor.sharedsuite.internal;

public class INameResolver {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected INameResolver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(INameResolver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_INameResolver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getDisableAAAA() {
    return libooklasuiteJNI.INameResolver_getDisableAAAA(swigCPtr, this);
  }

  /**
   * Unlike resolveHost, this never returns null: it always wraps the returned pointer in a new
   * Error that owns it.
   */
  public Error getLastError() {
    return new Error(libooklasuiteJNI.INameResolver_getLastError(swigCPtr, this), true);
  }

  public ResolvedAddresses resolveHost(String host) {
    long cPtr = libooklasuiteJNI.INameResolver_resolveHost(swigCPtr, this, host);
    return (cPtr == 0) ? null : new ResolvedAddresses(cPtr, true);
  }

  /**
   * Sets the native flag that getDisableAAAA reads back.
   */
  public void setDisableAAAA(boolean val) {
    libooklasuiteJNI.INameResolver_setDisableAAAA(swigCPtr, this, val);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }
}
