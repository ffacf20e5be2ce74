/*
 * Wraps a native address with no lifecycle of its own; swigRelease only reads the address and
 * leaves this object usable afterwards.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_unsigned_char {
  private transient long swigCPtr;

  protected SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_char() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
