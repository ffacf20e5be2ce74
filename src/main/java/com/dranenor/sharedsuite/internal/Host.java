/*
 * Wraps a native host record of domain and port, reading and writing both fields and producing a
 * text form through JNI calls on the stored pointer. Each public constructor creates its own
 * native object and owns it, so delete or finalize frees it once.
 */
package com.dranenor.sharedsuite.internal;

public class Host {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Host(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Host obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Host obj) {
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
   * Synchronized and safe to repeat: the native object is freed only when owned, and the pointer
   * is zeroed either way, so a second delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Host(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getDomain() {
    return libooklasuiteJNI.Host_domain_get(swigCPtr, this);
  }

  public int getPort() {
    return libooklasuiteJNI.Host_port_get(swigCPtr, this);
  }

  public void setDomain(String value) {
    libooklasuiteJNI.Host_domain_set(swigCPtr, this, value);
  }

  public void setPort(int value) {
    libooklasuiteJNI.Host_port_set(swigCPtr, this, value);
  }

  public String to_string() {
    return libooklasuiteJNI.Host_to_string(swigCPtr, this);
  }

  public Host(String domain, int port, char dummy) {
    this(libooklasuiteJNI.new_Host__SWIG_0(domain, port, dummy), true);
  }

  public Host(String domain, int port) {
    this(libooklasuiteJNI.new_Host__SWIG_1(domain, port), true);
  }

  /**
   * The overloads differ only in which native constructor runs, and any argument left out here is
   * left to that constructor.
   */
  public Host(String domain) {
    this(libooklasuiteJNI.new_Host__SWIG_2(domain), true);
  }

  protected void finalize() {
    delete();
  }
}
