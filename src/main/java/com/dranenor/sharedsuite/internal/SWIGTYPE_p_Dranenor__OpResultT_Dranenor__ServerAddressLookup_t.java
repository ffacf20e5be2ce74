/*
 * Opaque handle for a native result value, storing only its address so native functions can pass
 * it along. The wrapper owns nothing and frees nothing.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerAddressLookup_t {
  private transient long swigCPtr;

  /**
   * The boolean argument has no effect.
   */
  protected SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerAddressLookup_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerAddressLookup_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerAddressLookup_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerAddressLookup_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
