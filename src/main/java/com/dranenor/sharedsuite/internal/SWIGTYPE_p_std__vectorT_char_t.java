/*
 * Wraps an opaque native address that Java only passes along; there is no finalizer or delete, so
 * the native side keeps ownership.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_std__vectorT_char_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_char_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_char_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_char_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__vectorT_char_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
