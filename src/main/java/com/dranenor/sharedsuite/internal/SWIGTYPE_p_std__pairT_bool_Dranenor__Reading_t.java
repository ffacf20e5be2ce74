/*
 * Keeps a native address so it can be handed on unchanged. getCPtr returns it and turns a null
 * handle into 0.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_std__pairT_bool_Dranenor__Reading_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__pairT_bool_Dranenor__Reading_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__pairT_bool_Dranenor__Reading_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__pairT_bool_Dranenor__Reading_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
