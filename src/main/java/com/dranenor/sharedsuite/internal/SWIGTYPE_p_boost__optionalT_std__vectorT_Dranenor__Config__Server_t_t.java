/*
 * Carries the address of a native optional list as an opaque value. No element, size or presence
 * check is reachable from Java through this class, and nothing is freed.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t {
  private transient long swigCPtr;

  /**
   * futureUse has no effect; cPtr is stored as is.
   */
  protected SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_boost__optionalT_std__vectorT_Dranenor__Config__Server_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
