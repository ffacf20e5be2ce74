/*
 * Holds a native address for an opaque type with no Java operations; the boolean constructor
 * argument is ignored, the no-argument constructor stores 0, and getCPtr returns 0 for null.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_const_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_const_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_const_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_const_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
