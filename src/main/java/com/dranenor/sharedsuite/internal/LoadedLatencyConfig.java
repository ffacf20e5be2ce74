/*
 * Wraps a native latency-test configuration: TCP and UDP switches, minimum and maximum delays,
 * minimum and maximum burst counts, and a sample-reporting flag. Each getter and setter passes
 * this wrapper's native pointer to the JNI bridge class, so values are never cached in Java.
 * Public instances come from the constructors, which take a leading run of the fields in a fixed
 * order, from an optional property-tree node, or from parse with a file name. Each of these yields
 * a wrapper that owns its native object and frees it on delete or finalization.
 */
package com.dranenor.sharedsuite.internal;

public class LoadedLatencyConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LoadedLatencyConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LoadedLatencyConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the native pointer out. It throws if this wrapper does not own the memory, and it
   * drops ownership before delete so the object is not freed.
   */
  protected static long swigRelease(LoadedLatencyConfig obj) {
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
   * Synchronized, and it zeroes the pointer, so repeated delete or finalize calls free the native
   * object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_LoadedLatencyConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEnableTcp(boolean enableTcp) {
    libooklasuiteJNI.LoadedLatencyConfig_enableTcp_set(swigCPtr, this, enableTcp);
  }

  public boolean getEnableTcp() {
    return libooklasuiteJNI.LoadedLatencyConfig_enableTcp_get(swigCPtr, this);
  }

  public void setEnableUdp(boolean enableUdp) {
    libooklasuiteJNI.LoadedLatencyConfig_enableUdp_set(swigCPtr, this, enableUdp);
  }

  public boolean getEnableUdp() {
    return libooklasuiteJNI.LoadedLatencyConfig_enableUdp_get(swigCPtr, this);
  }

  /**
   * Delays cross as Java long and burst counts as int. No range check, and no check that the
   * minimum is not above the maximum, is made here, so the native side receives whatever is set.
   */
  public void setMaxDelay(long maxDelay) {
    libooklasuiteJNI.LoadedLatencyConfig_maxDelay_set(swigCPtr, this, maxDelay);
  }

  public long getMaxDelay() {
    return libooklasuiteJNI.LoadedLatencyConfig_maxDelay_get(swigCPtr, this);
  }

  public void setMinDelay(long minDelay) {
    libooklasuiteJNI.LoadedLatencyConfig_minDelay_set(swigCPtr, this, minDelay);
  }

  public long getMinDelay() {
    return libooklasuiteJNI.LoadedLatencyConfig_minDelay_get(swigCPtr, this);
  }

  public void setMaxBurstCount(int maxBurstCount) {
    libooklasuiteJNI.LoadedLatencyConfig_maxBurstCount_set(swigCPtr, this, maxBurstCount);
  }

  public int getMaxBurstCount() {
    return libooklasuiteJNI.LoadedLatencyConfig_maxBurstCount_get(swigCPtr, this);
  }

  public void setMinBurstCount(int minBurstCount) {
    libooklasuiteJNI.LoadedLatencyConfig_minBurstCount_set(swigCPtr, this, minBurstCount);
  }

  public int getMinBurstCount() {
    return libooklasuiteJNI.LoadedLatencyConfig_minBurstCount_get(swigCPtr, this);
  }

  public void setReportSamples(boolean reportSamples) {
    libooklasuiteJNI.LoadedLatencyConfig_reportSamples_set(swigCPtr, this, reportSamples);
  }

  public boolean getReportSamples() {
    return libooklasuiteJNI.LoadedLatencyConfig_reportSamples_get(swigCPtr, this);
  }

  /**
   * Static factory. It builds a configuration on the native side from the named file and wraps the
   * returned pointer as owned.
   */
  public static LoadedLatencyConfig parse(String filename) {
    return new LoadedLatencyConfig(libooklasuiteJNI.LoadedLatencyConfig_parse(filename), true);
  }

  public LoadedLatencyConfig() {
    this(libooklasuiteJNI.new_LoadedLatencyConfig__SWIG_0(), true);
  }

  /**
   * Arguments follow the field order, and each shorter overload drops parameters from the end. For
   * example, the six-argument form omits reportSamples, and the two-argument form keeps only the
   * protocol switches.
   */
  public LoadedLatencyConfig(boolean enableTcp, boolean enableUdp, long maxDelay, long minDelay, int maxBurstCount, int minBurstCount, boolean reportSamples) {
    this(libooklasuiteJNI.new_LoadedLatencyConfig__SWIG_1(enableTcp, enableUdp, maxDelay, minDelay, maxBurstCount, minBurstCount, reportSamples), true);
  }

  public LoadedLatencyConfig(boolean enableTcp, boolean enableUdp, long maxDelay, long minDelay, int maxBurstCount, int minBurstCount) {
    this(libooklasuiteJNI.new_LoadedLatencyConfig__SWIG_2(enableTcp, enableUdp, maxDelay, minDelay, maxBurstCount, minBurstCount), true);
  }

  public LoadedLatencyConfig(boolean enableTcp, boolean enableUdp, long maxDelay, long minDelay, int maxBurstCount) {
    this(libooklasuiteJNI.new_LoadedLatencyConfig__SWIG_3(enableTcp, enableUdp, maxDelay, minDelay, maxBurstCount), true);
  }

  public LoadedLatencyConfig(boolean enableTcp, boolean enableUdp, long maxDelay, long minDelay) {
    this(libooklasuiteJNI.new_LoadedLatencyConfig__SWIG_4(enableTcp, enableUdp, maxDelay, minDelay), true);
  }

  public LoadedLatencyConfig(boolean enableTcp, boolean enableUdp, long maxDelay) {
    this(libooklasuiteJNI.new_LoadedLatencyConfig__SWIG_5(enableTcp, enableUdp, maxDelay), true);
  }

  public LoadedLatencyConfig(boolean enableTcp, boolean enableUdp) {
    this(libooklasuiteJNI.new_LoadedLatencyConfig__SWIG_6(enableTcp, enableUdp), true);
  }

  /**
   * Builds from an optional property-tree node. Unlike the other calls here, only the raw pointer
   * of root is passed, not the wrapper object itself.
   */
  public LoadedLatencyConfig(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t root) {
    this(libooklasuiteJNI.new_LoadedLatencyConfig__SWIG_7(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(root)), true);
  }

}
