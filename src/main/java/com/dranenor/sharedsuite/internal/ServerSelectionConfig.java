/*
 * Holds the settings for server selection: latency method, maximum concurrency, ping count and
 * server count, each read and written on a native object through the JNI bridge. Static getters
 * expose native constants named as defaults or limits. The two constructors build the config
 * either with no input or from an optional property-tree handle. Freeing follows swigCMemOwn
 * through delete(), finalize() and swigRelease.
 */
package com.dranenor.sharedsuite.internal;

public class ServerSelectionConfig {
  protected transient boolean swigCMemOwn;

  private transient long swigCPtr;

  protected ServerSelectionConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServerSelectionConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static String getKDefaultLatencyMethod() {
    // Each static getter asks the native side on every call; nothing is cached in Java.
    return libooklasuiteJNI.ServerSelectionConfig_kDefaultLatencyMethod_get();
  }

  public static short getKMaxConcurrency() {
    return libooklasuiteJNI.ServerSelectionConfig_kMaxConcurrency_get();
  }

  public static short getKPingCount() {
    return libooklasuiteJNI.ServerSelectionConfig_kPingCount_get();
  }

  public static short getKServerCount() {
    return libooklasuiteJNI.ServerSelectionConfig_kServerCount_get();
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ServerSelectionConfig obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // delete() can run more than once: after swigCPtr is zero, later calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ServerSelectionConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public LatencyMethod getLatencyMethod() {
    // The native int is turned into a LatencyMethod through its swigToEnum lookup.
    return LatencyMethod.swigToEnum(libooklasuiteJNI.ServerSelectionConfig_latencyMethod_get(swigCPtr, this));
  }

  public short getMaxConcurrency() {
    return libooklasuiteJNI.ServerSelectionConfig_maxConcurrency_get(swigCPtr, this);
  }

  public short getPingCount() {
    return libooklasuiteJNI.ServerSelectionConfig_pingCount_get(swigCPtr, this);
  }

  public short getServerCount() {
    return libooklasuiteJNI.ServerSelectionConfig_serverCount_get(swigCPtr, this);
  }

  public void setLatencyMethod(LatencyMethod value) {
    // value.swigValue() runs before the native call, so a null value throws NullPointerException
    // and the field is never written.
    libooklasuiteJNI.ServerSelectionConfig_latencyMethod_set(swigCPtr, this, value.swigValue());
  }

  public void setMaxConcurrency(short value) {
    libooklasuiteJNI.ServerSelectionConfig_maxConcurrency_set(swigCPtr, this, value);
  }

  public void setPingCount(short value) {
    libooklasuiteJNI.ServerSelectionConfig_pingCount_set(swigCPtr, this, value);
  }

  public void setServerCount(short value) {
    libooklasuiteJNI.ServerSelectionConfig_serverCount_set(swigCPtr, this, value);
  }

  public ServerSelectionConfig(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t suiteConfig) {
    // Only the raw handle of suiteConfig is passed, and getCPtr turns a null wrapper into 0.
    this(libooklasuiteJNI.new_ServerSelectionConfig__SWIG_0(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(suiteConfig)), true);
  }

  public ServerSelectionConfig() {
    this(libooklasuiteJNI.new_ServerSelectionConfig__SWIG_1(), true);
  }

}
