/*
 * Keeps a native address in a single field so it can be passed back into native calls. No
 * accessors exist, and nothing is released when the object is collected.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Despite its name, this clears nothing; it returns the stored address unchanged.
   */
  protected static long swigRelease(SWIGTYPE_p_Dranenor__OpResultT_Dranenor__ServerConnection_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
