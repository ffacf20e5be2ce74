/*
 * Handle carrying only a native address for use in native calls. It offers no member access and
 * frees nothing.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_ServerLookupResult {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ServerLookupResult(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ServerLookupResult() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ServerLookupResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the stored address and leaves it in place.
   */
  protected static long swigRelease(SWIGTYPE_p_ServerLookupResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
