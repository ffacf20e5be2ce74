/*
 * Opaque holder for a native tree's address, usable only as an argument to native functions. It
 * never frees that memory.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__property_tree__ptree {
  private transient long swigCPtr;

  protected SWIGTYPE_p_boost__property_tree__ptree(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_boost__property_tree__ptree() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(SWIGTYPE_p_boost__property_tree__ptree obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_boost__property_tree__ptree obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
