/*
 * Opaque handle holding a native address. It has no accessors and no cleanup, so the memory's
 * lifetime is managed entirely outside this class.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__OpResultT_int_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Dranenor__OpResultT_int_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * The no-argument form yields a handle whose address is 0.
   */
  protected SWIGTYPE_p_Dranenor__OpResultT_int_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Dranenor__OpResultT_int_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_Dranenor__OpResultT_int_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
