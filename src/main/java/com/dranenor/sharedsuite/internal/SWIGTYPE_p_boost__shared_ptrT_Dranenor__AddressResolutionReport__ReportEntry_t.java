/*
 * Opaque handle for the address of a native shared pointer. Holding this object does not keep the
 * target alive or affect its count, and no cleanup runs here.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Mirrors getCPtr and leaves the field set, so nothing is handed off or cleared.
   */
  protected static long swigRelease(SWIGTYPE_p_boost__shared_ptrT_Dranenor__AddressResolutionReport__ReportEntry_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
