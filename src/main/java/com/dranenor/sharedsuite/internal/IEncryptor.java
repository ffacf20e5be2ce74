/*
 * Exposes native encrypt and decrypt calls that take a raw data pointer, a size, and key and IV
 * byte vectors. Lifetime is handled as in the other wrappers: delete frees the native object only
 * while this wrapper owns it, and subclasses can change that flag.
 */
package com.dranenor.sharedsuite.internal;

public class IEncryptor {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IEncryptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IEncryptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Each vector is passed both as its pointer and as the Java object, which keeps the wrapper
   * referenced so it cannot be finalized while the native call runs.
   */
  public String decrypt(SWIGTYPE_p_void in, long size, VectorUint8 key, VectorUint8 iv) {
    return libooklasuiteJNI.IEncryptor_decrypt(swigCPtr, this, SWIGTYPE_p_void.getCPtr(in), size, VectorUint8.getCPtr(key), key, VectorUint8.getCPtr(iv), iv);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_IEncryptor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_boost__shared_ptrT_unsigned_char_aA_t encrypt(SWIGTYPE_p_void src, SWIGTYPE_p_size_t size, VectorUint8 key, VectorUint8 iv) {
    return new SWIGTYPE_p_boost__shared_ptrT_unsigned_char_aA_t(libooklasuiteJNI.IEncryptor_encrypt(swigCPtr, this, SWIGTYPE_p_void.getCPtr(src), SWIGTYPE_p_size_t.getCPtr(size), VectorUint8.getCPtr(key), key, VectorUint8.getCPtr(iv), iv), true);
  }

  protected void finalize() {
    delete();
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
}
