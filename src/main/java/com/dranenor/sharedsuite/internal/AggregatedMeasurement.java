/*
 * Java handle for a native aggregated latency measurement: aggregation and send times, a sample
 * count, min, max, mean, median and IQM round-trip times, jitter, and a validity flag. Each getter
 * and setter reads or writes the matching native field through the JNI bridge, so no value is
 * cached in Java. It can be built empty or from a calculated-values object, and toJsonTree returns
 * a new owned tree. swigRelease lets native code take the pointer over.
 */
package com.dranenor.sharedsuite.internal;

public class AggregatedMeasurement {
  private transient long swigCPtr;
  /**
   * Protected so that swigRelease and subclasses can change it; delete frees native memory only
   * while it is true.
   */
  protected transient boolean swigCMemOwn;

  protected AggregatedMeasurement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AggregatedMeasurement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Requires ownership, otherwise it throws RuntimeException. Clearing the flag before delete
   * keeps delete from freeing the memory that the returned pointer still names. Null gives 0.
   */
  protected static long swigRelease(AggregatedMeasurement obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  /**
   * Synchronized and idempotent: the pointer is zeroed after the first call, so finalize running
   * after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_AggregatedMeasurement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Values come straight from the native fields; the times and count are long, and the RTT values
   * and jitter are double.
   */
  public long getAggregationTime() {
    return libooklasuiteJNI.AggregatedMeasurement_aggregationTime_get(swigCPtr, this);
  }

  public long getCount() {
    return libooklasuiteJNI.AggregatedMeasurement_count_get(swigCPtr, this);
  }

  public double getIqmRtt() {
    return libooklasuiteJNI.AggregatedMeasurement_iqmRtt_get(swigCPtr, this);
  }

  public double getJitter() {
    return libooklasuiteJNI.AggregatedMeasurement_jitter_get(swigCPtr, this);
  }

  public double getMaxRtt() {
    return libooklasuiteJNI.AggregatedMeasurement_maxRtt_get(swigCPtr, this);
  }

  public double getMeanRtt() {
    return libooklasuiteJNI.AggregatedMeasurement_meanRtt_get(swigCPtr, this);
  }

  public double getMedianRtt() {
    return libooklasuiteJNI.AggregatedMeasurement_medianRtt_get(swigCPtr, this);
  }

  public double getMinRtt() {
    return libooklasuiteJNI.AggregatedMeasurement_minRtt_get(swigCPtr, this);
  }

  public long getSendTime() {
    return libooklasuiteJNI.AggregatedMeasurement_sendTime_get(swigCPtr, this);
  }

  public boolean getValid() {
    return libooklasuiteJNI.AggregatedMeasurement_valid_get(swigCPtr, this);
  }

  public void setAggregationTime(long value) {
    libooklasuiteJNI.AggregatedMeasurement_aggregationTime_set(swigCPtr, this, value);
  }

  public void setCount(long value) {
    libooklasuiteJNI.AggregatedMeasurement_count_set(swigCPtr, this, value);
  }

  public void setIqmRtt(double value) {
    libooklasuiteJNI.AggregatedMeasurement_iqmRtt_set(swigCPtr, this, value);
  }

  public void setJitter(double value) {
    libooklasuiteJNI.AggregatedMeasurement_jitter_set(swigCPtr, this, value);
  }

  public void setMaxRtt(double value) {
    libooklasuiteJNI.AggregatedMeasurement_maxRtt_set(swigCPtr, this, value);
  }

  public void setMeanRtt(double value) {
    libooklasuiteJNI.AggregatedMeasurement_meanRtt_set(swigCPtr, this, value);
  }

  public void setMedianRtt(double value) {
    libooklasuiteJNI.AggregatedMeasurement_medianRtt_set(swigCPtr, this, value);
  }

  public void setMinRtt(double value) {
    libooklasuiteJNI.AggregatedMeasurement_minRtt_set(swigCPtr, this, value);
  }

  public void setSendTime(long value) {
    libooklasuiteJNI.AggregatedMeasurement_sendTime_set(swigCPtr, this, value);
  }

  public void setValid(boolean value) {
    libooklasuiteJNI.AggregatedMeasurement_valid_set(swigCPtr, this, value);
  }

  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.AggregatedMeasurement_toJsonTree(swigCPtr, this), true);
  }

  /**
   * Empty measurement holding whatever defaults the native constructor sets; the handle owns it.
   */
  public AggregatedMeasurement() {
    this(libooklasuiteJNI.new_AggregatedMeasurement__SWIG_0(), true);
  }

  /**
   * Passes the times and count by value and the calculated values by native pointer to a single
   * native constructor; the new object is owned.
   */
  public AggregatedMeasurement(long aggregationTime, long sendTime, long count, SWIGTYPE_p_Util__LatencyCalculator__CalculatedValues calculatedValue) {
    this(libooklasuiteJNI.new_AggregatedMeasurement__SWIG_1(aggregationTime, sendTime, count, SWIGTYPE_p_Util__LatencyCalculator__CalculatedValues.getCPtr(calculatedValue)), true);
  }

}
