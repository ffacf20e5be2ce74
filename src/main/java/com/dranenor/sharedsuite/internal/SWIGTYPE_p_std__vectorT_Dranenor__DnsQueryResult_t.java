/*
 * Carries an opaque native address through Java without owning it: nothing here frees memory, and
 * the two-argument constructor drops its flag.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_std__vectorT_Dranenor__DnsQueryResult_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_Dranenor__DnsQueryResult_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_Dranenor__DnsQueryResult_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_Dranenor__DnsQueryResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the same result as getCPtr: null maps to 0, and no ownership changes.
   */
  protected static long swigRelease(SWIGTYPE_p_std__vectorT_Dranenor__DnsQueryResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
