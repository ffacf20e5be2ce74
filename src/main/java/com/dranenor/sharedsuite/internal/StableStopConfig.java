/*
 * Java handle for a native settings record used by StableStop, holding EMA periods, a stop count,
 * a stop delta and four switches. Every getter and setter reads or writes the native field
 * directly, so nothing is cached on the Java side and native code holding the same record sees
 * each change at once. The record can be built empty, from all eight values, or from an optional
 * property-tree handle. swigRelease hands the native record to a new owner.
 */
package com.dranenor.sharedsuite.internal;

public class StableStopConfig {
  private transient long swigCPtr;
  /**
   * Whether delete frees the native record; swigRelease sets it false to give the record away.
   */
  protected transient boolean swigCMemOwn;

  protected StableStopConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StableStopConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own the record; otherwise ownership is cleared before
   * delete, so delete only zeroes the pointer and the returned address stays valid. A null obj
   * returns 0.
   */
  protected static long swigRelease(StableStopConfig obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer after a possible native delete means repeated calls, from code or
    // finalize, free nothing again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_StableStopConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes straight into the native record; the Java object keeps no copy of any setting.
   */
  public void setFastEmaPeriod(int value) {
    libooklasuiteJNI.StableStopConfig_fastEmaPeriod_set(swigCPtr, this, value);
  }

  public int getFastEmaPeriod() {
    return libooklasuiteJNI.StableStopConfig_fastEmaPeriod_get(swigCPtr, this);
  }

  public void setSlowEmaPeriod(int value) {
    libooklasuiteJNI.StableStopConfig_slowEmaPeriod_set(swigCPtr, this, value);
  }

  public int getSlowEmaPeriod() {
    return libooklasuiteJNI.StableStopConfig_slowEmaPeriod_get(swigCPtr, this);
  }

  public void setStopCount(int value) {
    libooklasuiteJNI.StableStopConfig_stopCount_set(swigCPtr, this, value);
  }

  public int getStopCount() {
    return libooklasuiteJNI.StableStopConfig_stopCount_get(swigCPtr, this);
  }

  public void setStopDelta(int value) {
    libooklasuiteJNI.StableStopConfig_stopDelta_set(swigCPtr, this, value);
  }

  public int getStopDelta() {
    return libooklasuiteJNI.StableStopConfig_stopDelta_get(swigCPtr, this);
  }

  public void setIsAverageUsedForStop(boolean value) {
    libooklasuiteJNI.StableStopConfig_isAverageUsedForStop_set(swigCPtr, this, value);
  }

  public boolean getIsAverageUsedForStop() {
    return libooklasuiteJNI.StableStopConfig_isAverageUsedForStop_get(swigCPtr, this);
  }

  public void setIsEnabled(boolean value) {
    libooklasuiteJNI.StableStopConfig_isEnabled_set(swigCPtr, this, value);
  }

  public boolean getIsEnabled() {
    return libooklasuiteJNI.StableStopConfig_isEnabled_get(swigCPtr, this);
  }

  public void setIsReportEnabled(boolean value) {
    libooklasuiteJNI.StableStopConfig_isReportEnabled_set(swigCPtr, this, value);
  }

  public boolean getIsReportEnabled() {
    return libooklasuiteJNI.StableStopConfig_isReportEnabled_get(swigCPtr, this);
  }

  public void setIsLoggingEnabled(boolean value) {
    libooklasuiteJNI.StableStopConfig_isLoggingEnabled_set(swigCPtr, this, value);
  }

  public boolean getIsLoggingEnabled() {
    return libooklasuiteJNI.StableStopConfig_isLoggingEnabled_get(swigCPtr, this);
  }

  public StableStopConfig() {
    this(libooklasuiteJNI.new_StableStopConfig__SWIG_0(), true);
  }

  /**
   * Arguments go to the native constructor in the same order as the getters above.
   */
  public StableStopConfig(
      int fastEmaPeriod,
      int slowEmaPeriod,
      int stopCount,
      int stopDelta,
      boolean isAverageUsedForStop,
      boolean isEnabled,
      boolean isReportEnabled,
      boolean isLoggingEnabled) {
    this(
        libooklasuiteJNI.new_StableStopConfig__SWIG_1(
            fastEmaPeriod,
            slowEmaPeriod,
            stopCount,
            stopDelta,
            isAverageUsedForStop,
            isEnabled,
            isReportEnabled,
            isLoggingEnabled),
        true);
  }

  /**
   * Builds the record from an optional property-tree handle passed by pointer; how absent or
   * partial data is handled is decided natively.
   */
  public StableStopConfig(
      SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t data) {
    this(
        libooklasuiteJNI.new_StableStopConfig__SWIG_2(
            SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(data)),
        true);
  }

}
