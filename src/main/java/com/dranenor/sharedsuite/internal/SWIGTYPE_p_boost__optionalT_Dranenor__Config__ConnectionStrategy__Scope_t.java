/*
 * Holds the address of a native optional value as an opaque handle. Java code cannot test or read
 * the optional through this class, and no native memory is released by it.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__optionalT_Dranenor__Config__ConnectionStrategy__Scope_t {
  private transient long swigCPtr;

  /**
   * The second argument is ignored; the handle never owns the pointer.
   */
  protected SWIGTYPE_p_boost__optionalT_Dranenor__Config__ConnectionStrategy__Scope_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_boost__optionalT_Dranenor__Config__ConnectionStrategy__Scope_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_boost__optionalT_Dranenor__Config__ConnectionStrategy__Scope_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_boost__optionalT_Dranenor__Config__ConnectionStrategy__Scope_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
