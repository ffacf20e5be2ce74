/*
 * Opaque handle for the address of a native optional holding a shared pointer. It does not hold a
 * reference count or free memory, so the pointed-to object's lifetime is managed entirely
 * natively.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__optionalT_boost__shared_ptrT_Dranenor__Config__ConnectionStrategy_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_boost__optionalT_boost__shared_ptrT_Dranenor__Config__ConnectionStrategy_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_boost__optionalT_boost__shared_ptrT_Dranenor__Config__ConnectionStrategy_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_boost__optionalT_boost__shared_ptrT_Dranenor__Config__ConnectionStrategy_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Yields the same address as getCPtr without changing the field, so the handle stays usable.
   */
  protected static long swigRelease(SWIGTYPE_p_boost__optionalT_boost__shared_ptrT_Dranenor__Config__ConnectionStrategy_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
