/*
 * Passes an opaque native address between calls without managing it; the boolean in the
 * two-argument constructor is ignored and has no effect.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_time_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_time_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_time_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_time_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_time_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
