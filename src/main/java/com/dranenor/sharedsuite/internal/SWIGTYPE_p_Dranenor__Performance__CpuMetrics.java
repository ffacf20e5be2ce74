/*
 * Wraps a bare native address so Java code can hold and return it to native functions. No fields
 * of the native value are reachable from here.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__Performance__CpuMetrics {
  private transient long swigCPtr;

  /**
   * futureUse is unused; only cPtr is kept.
   */
  protected SWIGTYPE_p_Dranenor__Performance__CpuMetrics(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Dranenor__Performance__CpuMetrics() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Dranenor__Performance__CpuMetrics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_Dranenor__Performance__CpuMetrics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
