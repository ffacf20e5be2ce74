/*
 * Wraps a native statistics collector built with a thread factory. Per-stage latency, throughput
 * and stage statistics come out as owning wrappers. Results can be exported as native property
 * trees through toJsonTree and loadedLatencyTree. Loaded-latency measurements and device discovery
 * results are pushed in through setters that pass only native pointers. delete frees the native
 * object once when it is owned and zeroes the pointer.
 */
package com.dranenor.sharedsuite.internal;

public class SuiteStats {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected SuiteStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SuiteStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns null when native code gives back a zero pointer; otherwise the caller gets an owning
   * wrapper that its own delete frees. A null stage throws NullPointerException before the native
   * call.
   */
  public LatencyStats createLatencyStats(StageType stage) {
    long cPtr = libooklasuiteJNI.SuiteStats_createLatencyStats(swigCPtr, this, stage.swigValue());
    return (cPtr == 0) ? null : new LatencyStats(cPtr, true);
  }

  public ThroughputStats createThroughputStats(StageType stage) {
    long cPtr = libooklasuiteJNI.SuiteStats_createThroughputStats(swigCPtr, this, stage.swigValue());
    return (cPtr == 0) ? null : new ThroughputStats(cPtr, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_SuiteStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Follows the same rule as the create methods: null on a zero pointer, and an owning wrapper
   * otherwise.
   */
  public StageStats getStageStats(StageType type) {
    long cPtr = libooklasuiteJNI.SuiteStats_getStageStats(swigCPtr, this, type.swigValue());
    return (cPtr == 0) ? null : new StageStats(cPtr, true);
  }

  public SWIGTYPE_p_boost__property_tree__ptree loadedLatencyTree() {
    // The tree handle is created as owner of the returned native tree, as it is in toJsonTree.
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.SuiteStats_loadedLatencyTree(swigCPtr, this), true);
  }

  public void setDeviceDiscovery(SWIGTYPE_p_Discovery__Manager__Ptr discoveryResult) {
    libooklasuiteJNI.SuiteStats_setDeviceDiscovery(swigCPtr, this, SWIGTYPE_p_Discovery__Manager__Ptr.getCPtr(discoveryResult));
  }

  /**
   * The type is passed as its integer value, and the measurement deque only as the pointer taken
   * from its opaque handle.
   */
  public void setLoadedLatencyStats(Type type, SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__LoadedLatency__AggregatedMeasurement_t measurements) {
    libooklasuiteJNI.SuiteStats_setLoadedLatencyStats(swigCPtr, this, type.swigValue(), SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__LoadedLatency__AggregatedMeasurement_t.getCPtr(measurements));
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.SuiteStats_toJsonTree(swigCPtr, this), true);
  }

  public SuiteStats(IThreadFactory threadFactory) {
    this(libooklasuiteJNI.new_SuiteStats(IThreadFactory.getCPtr(threadFactory), threadFactory), true);
  }

}
