/*
 * Wraps a native object that holds an accept timeout and a message, passing each getter and setter
 * across JNI through the stored pointer. The ownership flag decides whether delete frees the
 * native object. swigRelease and finalize both go through delete, and after delete the pointer is
 * zero.
 */
package com.dranenor.sharedsuite.internal;

public class GDPR {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GDPR(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GDPR obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to a new owner. Ownership is cleared first, so the following delete
   * only zeros this wrapper's pointer and does not free the memory. A null argument returns 0.
   */
  protected static long swigRelease(GDPR obj) {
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
        libooklasuiteJNI.delete_GDPR(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getAcceptTimeout() {
    return libooklasuiteJNI.GDPR_acceptTimeout_get(swigCPtr, this);
  }

  public String getMessage() {
    return libooklasuiteJNI.GDPR_message_get(swigCPtr, this);
  }

  public void setAcceptTimeout(int value) {
    libooklasuiteJNI.GDPR_acceptTimeout_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    libooklasuiteJNI.GDPR_message_set(swigCPtr, this, value);
  }

  public GDPR(int acceptTimeout, String message) {
    this(libooklasuiteJNI.new_GDPR__SWIG_0(acceptTimeout, message), true);
  }

  public GDPR(int acceptTimeout) {
    this(libooklasuiteJNI.new_GDPR__SWIG_1(acceptTimeout), true);
  }

  public GDPR() {
    this(libooklasuiteJNI.new_GDPR__SWIG_2(), true);
  }

  protected void finalize() {
    delete();
  }
}
