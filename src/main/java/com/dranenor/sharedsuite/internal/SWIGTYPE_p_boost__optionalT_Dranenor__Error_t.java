/*
 * Opaque handle for a native optional value, kept only as an address that native functions can
 * accept back. It has no cleanup and no accessors.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__optionalT_Dranenor__Error_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_boost__optionalT_Dranenor__Error_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_boost__optionalT_Dranenor__Error_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_boost__optionalT_Dranenor__Error_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Does not zero swigCPtr; it mirrors getCPtr.
   */
  protected static long swigRelease(SWIGTYPE_p_boost__optionalT_Dranenor__Error_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
