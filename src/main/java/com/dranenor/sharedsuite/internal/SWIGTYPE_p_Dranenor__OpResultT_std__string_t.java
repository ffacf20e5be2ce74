/*
 * Opaque native handle: one address field, two protected constructors and two static readers of
 * that field. Nothing is freed when the object goes away.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__OpResultT_std__string_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Dranenor__OpResultT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Dranenor__OpResultT_std__string_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Dranenor__OpResultT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address without zeroing it, so both getCPtr and this stay valid afterwards.
   */
  protected static long swigRelease(SWIGTYPE_p_Dranenor__OpResultT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
