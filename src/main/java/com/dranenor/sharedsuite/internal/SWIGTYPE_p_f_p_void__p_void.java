/*
 * An opaque native address held in a long. getCPtr returns it, or 0 when the handle is null.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_f_p_void__p_void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_void__p_void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void__p_void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void__p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
