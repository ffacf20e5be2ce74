/*
 * Wraps a native object holding a message and a version string, reached through a raw address kept
 * in a long. Each getter and setter passes that address to the JNI bridge class, so the values
 * live only on the native side. The public constructors create a native object that this wrapper
 * owns, and delete or finalization frees it once.
 */
package com.dranenor.sharedsuite.internal;

public class License {
  /**
   * Native address. It becomes zero after delete, and any accessor called after that passes zero
   * to the native side.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected License(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(License obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller. It fails unless this wrapper owns the memory, and it
   * clears ownership first so that delete only zeroes the field and does not free the object. A
   * null argument returns 0.
   */
  protected static long swigRelease(License obj) {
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
   * Synchronized so that concurrent delete and finalize calls free the native object at most once.
   * A non-owning wrapper only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_License(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMessage(String message) {
    libooklasuiteJNI.License_message_set(swigCPtr, this, message);
  }

  public String getMessage() {
    return libooklasuiteJNI.License_message_get(swigCPtr, this);
  }

  public void setVersion(String version) {
    libooklasuiteJNI.License_version_set(swigCPtr, this, version);
  }

  public String getVersion() {
    return libooklasuiteJNI.License_version_get(swigCPtr, this);
  }

  public License(String message, String version) {
    this(libooklasuiteJNI.new_License__SWIG_0(message, version), true);
  }

  public License(String message) {
    this(libooklasuiteJNI.new_License__SWIG_1(message), true);
  }

  public License() {
    this(libooklasuiteJNI.new_License__SWIG_2(), true);
  }

}
