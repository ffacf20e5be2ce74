/*
 * Wraps a native scaling setting made of an enabled flag, a factor and a connection cap, each
 * exposed through a getter and a setter that forward to JNI. It can be built empty, from explicit
 * values, or from an optional parsed property tree. delete frees the native object once when
 * owned, while swigRelease passes the address to a new owner instead.
 */
package com.dranenor.sharedsuite.internal;

public class ConnectionScaling {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConnectionScaling(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionScaling obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own the memory. Otherwise it clears the flag first, so
   * delete skips the native free and the returned address stays valid.
   */
  protected static long swigRelease(ConnectionScaling obj) {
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
        libooklasuiteJNI.delete_ConnectionScaling(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void setEnabled(boolean enabled) {
    libooklasuiteJNI.ConnectionScaling_enabled_set(swigCPtr, this, enabled);
  }

  public void setFactor(long factor) {
    libooklasuiteJNI.ConnectionScaling_factor_set(swigCPtr, this, factor);
  }

  public void setMaxConnections(short maxConnections) {
    libooklasuiteJNI.ConnectionScaling_maxConnections_set(swigCPtr, this, maxConnections);
  }

  public boolean getEnabled() {
    return libooklasuiteJNI.ConnectionScaling_enabled_get(swigCPtr, this);
  }

  public long getFactor() {
    return libooklasuiteJNI.ConnectionScaling_factor_get(swigCPtr, this);
  }

  public short getMaxConnections() {
    return libooklasuiteJNI.ConnectionScaling_maxConnections_get(swigCPtr, this);
  }

  public ConnectionScaling(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t parsed) {
    // Only the address of parsed is forwarded, not its Java wrapper.
    this(libooklasuiteJNI.new_ConnectionScaling__SWIG_0(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(parsed)), true);
  }

  public ConnectionScaling() {
    this(libooklasuiteJNI.new_ConnectionScaling__SWIG_1(), true);
  }

  /**
   * maxConnections travels as a Java short, so it is limited to that type's range on the Java
   * side.
   */
  public ConnectionScaling(boolean enabled, long factor, short maxConnections) {
    this(libooklasuiteJNI.new_ConnectionScaling__SWIG_2(enabled, factor, maxConnections), true);
  }

}
