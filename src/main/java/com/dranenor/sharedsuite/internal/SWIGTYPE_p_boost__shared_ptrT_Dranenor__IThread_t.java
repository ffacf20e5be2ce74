/*
 * Wraps a native address as a long so Java code can pass it along unchanged. Through getCPtr, a
 * null wrapper reads as address 0.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_boost__shared_ptrT_Dranenor__IThread_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
