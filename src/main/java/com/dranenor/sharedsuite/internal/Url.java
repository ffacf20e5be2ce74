/*
 * Wraps one native URL object held by address and forwards each property read and write, plus
 * to_string, to native methods. swigCPtr holds the address and swigCMemOwn says whether this
 * wrapper frees it. Both public constructors build the native object from a string and take
 * ownership. delete frees it at most once, finalize falls back to delete, and swigRelease passes
 * the address on to other code.
 */
package com.dranenor.sharedsuite.internal;

public class Url {
  /**
   * Cleared before the native free, so neither a second delete nor swigRelease can free the same
   * object twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Url(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Url obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Url obj) {
    long ptr = 0;
    if (obj != null) {
      // Borrowed memory cannot be handed over. Owned memory is disowned first, so delete only
      // zeroes swigCPtr and the returned address is the caller's to free.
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
        libooklasuiteJNI.delete_Url(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public String getBasePath() {
    return libooklasuiteJNI.Url_basePath_get(swigCPtr, this);
  }

  public String getDirectory() {
    return libooklasuiteJNI.Url_directory_get(swigCPtr, this);
  }

  public String getDomain() {
    return libooklasuiteJNI.Url_domain_get(swigCPtr, this);
  }

  public String getFilename() {
    return libooklasuiteJNI.Url_filename_get(swigCPtr, this);
  }

  public int getPort() {
    return libooklasuiteJNI.Url_port_get(swigCPtr, this);
  }

  public String getProtocol() {
    return libooklasuiteJNI.Url_protocol_get(swigCPtr, this);
  }

  public void setBasePath(String value) {
    libooklasuiteJNI.Url_basePath_set(swigCPtr, this, value);
  }

  public void setDirectory(String value) {
    libooklasuiteJNI.Url_directory_set(swigCPtr, this, value);
  }

  public void setDomain(String value) {
    libooklasuiteJNI.Url_domain_set(swigCPtr, this, value);
  }

  public void setFilename(String value) {
    libooklasuiteJNI.Url_filename_set(swigCPtr, this, value);
  }

  public void setPort(int value) {
    libooklasuiteJNI.Url_port_set(swigCPtr, this, value);
  }

  public void setProtocol(String value) {
    libooklasuiteJNI.Url_protocol_set(swigCPtr, this, value);
  }

  public String to_string() {
    return libooklasuiteJNI.Url_to_string(swigCPtr, this);
  }

  public Url(String url, int defaultPort) {
    this(libooklasuiteJNI.new_Url__SWIG_0(url, defaultPort), true);
  }

  public Url(String url) {
    this(libooklasuiteJNI.new_Url__SWIG_1(url), true);
  }

}
