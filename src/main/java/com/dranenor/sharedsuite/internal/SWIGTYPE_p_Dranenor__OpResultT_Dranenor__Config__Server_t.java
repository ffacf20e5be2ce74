/*
 * Carries a native address as an opaque handle, exposing no fields and never freeing memory.
 * Native calls obtain the address through getCPtr.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the same value as getCPtr and leaves the field untouched, so the handle stays usable
   * afterwards.
   */
  protected static long swigRelease(SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
