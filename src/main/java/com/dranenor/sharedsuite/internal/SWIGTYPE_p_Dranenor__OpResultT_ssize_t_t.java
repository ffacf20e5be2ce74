/*
 * Stores a native address so that it can be round-tripped through native calls. It provides no way
 * to read the pointed-to value or to free it.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Same result as getCPtr; the field stays set.
   */
  protected static long swigRelease(SWIGTYPE_p_Dranenor__OpResultT_ssize_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
