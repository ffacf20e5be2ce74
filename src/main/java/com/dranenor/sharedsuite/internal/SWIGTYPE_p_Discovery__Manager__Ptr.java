/*
 * Opaque holder for a native address whose type has no Java wrapper, letting it travel between
 * native calls without field access or any freeing.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Discovery__Manager__Ptr {
  private transient long swigCPtr;

  /**
   * futureUse is ignored; the address is stored as given.
   */
  protected SWIGTYPE_p_Discovery__Manager__Ptr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Discovery__Manager__Ptr() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Discovery__Manager__Ptr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_Discovery__Manager__Ptr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
