/*
 * Java handle for a native stop check built from a StableStopConfig. recordBandwidth feeds time
 * and bandwidth samples in, and isBandwidthStable asks the native object for its result.
 */
package com.dranenor.sharedsuite.internal;

public class StableStop {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected StableStop(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StableStop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned; the zeroed pointer makes later calls, including
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_StableStop(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StableStop(StableStopConfig config) {
    // The config is passed with its pointer, and a null config becomes address 0.
    this(
        libooklasuiteJNI.new_StableStop(StableStopConfig.getCPtr(config), config),
        true);
  }

  public boolean isBandwidthStable() {
    return libooklasuiteJNI.StableStop_isBandwidthStable(swigCPtr, this);
  }

  public void recordBandwidth(long time, long bandwidth) {
    libooklasuiteJNI.StableStop_recordBandwidth(swigCPtr, this, time, bandwidth);
  }

}
