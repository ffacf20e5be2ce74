/*
 * Opaque wrapper around a native address, letting values the Java side cannot inspect pass between
 * native functions. It never frees memory and exposes no data.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Util__LatencyCalculator__CalculatedValues {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Util__LatencyCalculator__CalculatedValues(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Creates a handle whose address is 0.
   */
  protected SWIGTYPE_p_Util__LatencyCalculator__CalculatedValues() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Util__LatencyCalculator__CalculatedValues obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_Util__LatencyCalculator__CalculatedValues obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
