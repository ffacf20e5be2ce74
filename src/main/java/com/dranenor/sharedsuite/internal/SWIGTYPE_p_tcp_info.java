/*
 * Holds an opaque native address; the no-argument constructor leaves it at 0, and neither static
 * helper touches ownership.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_tcp_info {
  private transient long swigCPtr;

  protected SWIGTYPE_p_tcp_info(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_tcp_info() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_tcp_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_tcp_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
