/*
 * Holds a native address that Java does not own, so dropping this wrapper frees nothing; getCPtr
 * and swigRelease both return the address, or 0 for null.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_timeval {
  private transient long swigCPtr;

  protected SWIGTYPE_p_timeval(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_timeval() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_timeval obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_timeval obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
