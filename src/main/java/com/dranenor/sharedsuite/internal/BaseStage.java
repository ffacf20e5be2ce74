/*
 * Java handle for a native stage that can be cancelled or completed and holds a results object.
 * Each method forwards to the JNI bridge with this handle's pointer. swigRelease hands the pointer
 * to native code, and delete frees it only when this handle owns it.
 */
package com.dranenor.sharedsuite.internal;

public class BaseStage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BaseStage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BaseStage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this handle owns the memory. The flag is cleared before delete so the pointer is
   * zeroed without being freed, and the raw pointer is returned to the caller.
   */
  protected static long swigRelease(BaseStage obj) {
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

  public void cancel() {
    libooklasuiteJNI.BaseStage_cancel(swigCPtr, this);
  }

  public void complete() {
    libooklasuiteJNI.BaseStage_complete(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_BaseStage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ThroughputCalculator_t getResults() {
    // Non-owning view of the stage's results field, or null when the native pointer is 0; deleting
    // the view leaves the results alone.
    long cPtr = libooklasuiteJNI.BaseStage_results_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ThroughputCalculator_t(cPtr, false);
  }

  public void setResults(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ThroughputCalculator_t value) {
    libooklasuiteJNI.BaseStage_results_set(swigCPtr, this, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ThroughputCalculator_t.getCPtr(value));
  }

}
