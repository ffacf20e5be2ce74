/*
 * Wraps a native command encryptor that turns text plus a correlation id into a byte vector and
 * turns such vectors back into text, with an optional noCrypt flag on either path. It is built
 * from an IEncryptor, a thread factory and a timeout, and the encryptor, the isEncrypted flag and
 * the rotN value can be changed afterwards. delete frees the native object once, while swigRelease
 * hands the address to a caller who then takes over freeing it.
 */
package com.dranenor.sharedsuite.internal;

public class CommandEncryptor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CommandEncryptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CommandEncryptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the memory. Clearing the flag before delete makes delete only
   * zero the address, so the returned pointer stays live for its new owner. A null argument gives
   * 0.
   */
  protected static long swigRelease(CommandEncryptor obj) {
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
        libooklasuiteJNI.delete_CommandEncryptor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String deobfuscate(VectorUint8 data, boolean noCrypt) {
    return libooklasuiteJNI.CommandEncryptor_deobfuscate__SWIG_0(swigCPtr, this, VectorUint8.getCPtr(data), data, noCrypt);
  }

  protected void finalize() {
    delete();
  }

  public VectorUint8 getEncryptionKey() {
    // Built with ownership false: the wrapper never frees this vector, whose storage stays with
    // the native encryptor.
    return new VectorUint8(libooklasuiteJNI.CommandEncryptor_getEncryptionKey(swigCPtr, this), false);
  }

  public IEncryptor getEncryptor() {
    long cPtr = libooklasuiteJNI.CommandEncryptor_getEncryptor(swigCPtr, this);
    // A zero address becomes null; any other address comes back as an owning IEncryptor wrapper.
    return (cPtr == 0) ? null : new IEncryptor(cPtr, true);
  }

  public short getRotN() {
    return libooklasuiteJNI.CommandEncryptor_getRotN(swigCPtr, this);
  }

  public void initializeObfuscationStatus(boolean isInitialized, short rotN) {
    libooklasuiteJNI.CommandEncryptor_initializeObfuscationStatus(swigCPtr, this, isInitialized, rotN);
  }

  public boolean isEncrypted() {
    return libooklasuiteJNI.CommandEncryptor_isEncrypted(swigCPtr, this);
  }

  public boolean isObfuscated() {
    return libooklasuiteJNI.CommandEncryptor_isObfuscated(swigCPtr, this);
  }

  public VectorUint8 obfuscate(String originalText, long correlationId, boolean noCrypt) {
    // The result is a new native vector that the returned wrapper owns and frees on delete.
    return new VectorUint8(libooklasuiteJNI.CommandEncryptor_obfuscate__SWIG_0(swigCPtr, this, originalText, correlationId, noCrypt), true);
  }

  public void setEncryptor(IEncryptor encryptor) {
    libooklasuiteJNI.CommandEncryptor_setEncryptor(swigCPtr, this, IEncryptor.getCPtr(encryptor), encryptor);
  }

  public void setIsEncrypted(boolean val) {
    libooklasuiteJNI.CommandEncryptor_setIsEncrypted(swigCPtr, this, val);
  }

  public void setRotN(short val) {
    libooklasuiteJNI.CommandEncryptor_setRotN(swigCPtr, this, val);
  }

  public String deobfuscate(VectorUint8 data) {
    return libooklasuiteJNI.CommandEncryptor_deobfuscate__SWIG_1(swigCPtr, this, VectorUint8.getCPtr(data), data);
  }

  public VectorUint8 obfuscate(String originalText, long correlationId) {
    return new VectorUint8(libooklasuiteJNI.CommandEncryptor_obfuscate__SWIG_1(swigCPtr, this, originalText, correlationId), true);
  }

  /**
   * Unlike the VectorUint8 overloads, this passes only the raw address of data, not its Java
   * wrapper.
   */
  public String deobfuscate(SWIGTYPE_p_std__vectorT_char_t data, boolean noCrypt) {
    return libooklasuiteJNI.CommandEncryptor_deobfuscate__SWIG_2(swigCPtr, this, SWIGTYPE_p_std__vectorT_char_t.getCPtr(data), noCrypt);
  }

  public CommandEncryptor(IEncryptor encryptor, IThreadFactory threadFactory, long timeoutSeconds) {
    this(libooklasuiteJNI.new_CommandEncryptor(IEncryptor.getCPtr(encryptor), encryptor, IThreadFactory.getCPtr(threadFactory), threadFactory, timeoutSeconds), true);
  }

  public String deobfuscate(SWIGTYPE_p_std__vectorT_char_t data) {
    return libooklasuiteJNI.CommandEncryptor_deobfuscate__SWIG_3(swigCPtr, this, SWIGTYPE_p_std__vectorT_char_t.getCPtr(data));
  }

}
