/*
 * Wraps a native record of a server's host, id, IP and port behind Java getters and setters. The
 * object holds only a native handle in swigCPtr, and every accessor sends that handle through the
 * JNI bridge to read or write the field on the native side. swigCMemOwn decides whether delete(),
 * called directly or from finalize(), frees the native record; swigRelease hands that duty to a
 * caller instead.
 */
package com.dranenor.sharedsuite.internal;

public class ServerAddressLookup {
  protected transient boolean swigCMemOwn;

  private transient long swigCPtr;

  protected ServerAddressLookup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServerAddressLookup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ServerAddressLookup obj) {
    long ptr = 0;
    if (obj != null) {
      // Ownership can be handed over only once: the flag is cleared below, so a second release of
      // the same object reaches this check and throws.
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // The flag is already false, so delete() only zeroes the handle and leaves the native record
      // alive for whoever receives ptr.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ServerAddressLookup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public String getHost() {
    return libooklasuiteJNI.ServerAddressLookup_host_get(swigCPtr, this);
  }

  public int getId() {
    return libooklasuiteJNI.ServerAddressLookup_id_get(swigCPtr, this);
  }

  public String getIp() {
    return libooklasuiteJNI.ServerAddressLookup_ip_get(swigCPtr, this);
  }

  public int getPort() {
    return libooklasuiteJNI.ServerAddressLookup_port_get(swigCPtr, this);
  }

  public void setHost(String value) {
    libooklasuiteJNI.ServerAddressLookup_host_set(swigCPtr, this, value);
  }

  public void setId(int value) {
    libooklasuiteJNI.ServerAddressLookup_id_set(swigCPtr, this, value);
  }

  public void setIp(String value) {
    libooklasuiteJNI.ServerAddressLookup_ip_set(swigCPtr, this, value);
  }

  public void setPort(int value) {
    libooklasuiteJNI.ServerAddressLookup_port_set(swigCPtr, this, value);
  }

  public ServerAddressLookup() {
    this(libooklasuiteJNI.new_ServerAddressLookup(), true);
  }

}
