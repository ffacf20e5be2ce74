/*
 * Wraps a native DNS settings object, currently holding an attempt count, which can be built
 * directly, from a property tree, or by parse from a file name. parse returns a wrapper that owns
 * the new native object. Ownership can be changed after construction through swigSetCMemOwn.
 */
package com.dranenor.sharedsuite.internal;

public class DnsConfig {
  /**
   * Unlike the deque wrappers, both fields are private and there is no swigRelease. Ownership
   * changes only through swigSetCMemOwn.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DnsConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DnsConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_DnsConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sets whether delete will free the native object. Setting it false leaves freeing to whoever
   * else holds the address.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public DnsConfig(int attempts) {
    this(libooklasuiteJNI.new_DnsConfig__SWIG_0(attempts), true);
  }

  public DnsConfig() {
    this(libooklasuiteJNI.new_DnsConfig__SWIG_1(), true);
  }

  public DnsConfig(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t config) {
    this(libooklasuiteJNI.new_DnsConfig__SWIG_2(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(config)), true);
  }

  public int getAttempts() {
    return libooklasuiteJNI.DnsConfig_attempts_get(swigCPtr, this);
  }

  public void setAttempts(int value) {
    libooklasuiteJNI.DnsConfig_attempts_set(swigCPtr, this, value);
  }

  /**
   * The file name is passed straight to native code, and the result is owned by the returned
   * wrapper.
   */
  public static DnsConfig parse(String filename) {
    return new DnsConfig(libooklasuiteJNI.DnsConfig_parse(filename), true);
  }

}
