/*
 * Java handle for a native AES encryptor that extends IEncryptor. encrypt and decrypt pass the
 * native pointers of the data, key and iv to the JNI bridge and return its result.
 */
package com.dranenor.sharedsuite.internal;

public class AESEncryptor extends IEncryptor {
  private transient long swigCPtr;
  /**
   * Tracks whether this wrapper owns the derived native object; the base class keeps its own flag
   * for the upcast pointer.
   */
  private transient boolean swigCMemOwnDerived;

  protected AESEncryptor(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer upcast to the base type with ownership always true,
    // while the derived flag takes cMemoryOwn.
    super(libooklasuiteJNI.AESEncryptor_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AESEncryptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String decrypt(SWIGTYPE_p_void data, long dataSize, VectorUint8 key, VectorUint8 iv) {
    return libooklasuiteJNI.AESEncryptor_decrypt(swigCPtr, this, SWIGTYPE_p_void.getCPtr(data), dataSize, VectorUint8.getCPtr(key), key, VectorUint8.getCPtr(iv), iv);
  }

  /**
   * Frees the native object only when owned and zeroes the pointer so a second call does nothing,
   * then lets the base class release its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_AESEncryptor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SWIGTYPE_p_boost__shared_ptrT_unsigned_char_aA_t encrypt(SWIGTYPE_p_void data, SWIGTYPE_p_size_t dataSize, VectorUint8 key, VectorUint8 iv) {
    // The returned wrapper is created with ownership, so it frees the native result when it is
    // deleted.
    return new SWIGTYPE_p_boost__shared_ptrT_unsigned_char_aA_t(libooklasuiteJNI.AESEncryptor_encrypt(swigCPtr, this, SWIGTYPE_p_void.getCPtr(data), SWIGTYPE_p_size_t.getCPtr(dataSize), VectorUint8.getCPtr(key), key, VectorUint8.getCPtr(iv), iv), true);
  }

  protected void finalize() {
    delete();
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public AESEncryptor() {
    this(libooklasuiteJNI.new_AESEncryptor(), true);
  }

}
