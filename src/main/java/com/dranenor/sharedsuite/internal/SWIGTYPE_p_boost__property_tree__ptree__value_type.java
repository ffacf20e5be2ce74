/*
 * Holds the address of a native tree entry so native calls can accept it back. There are no
 * accessors and no cleanup.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__property_tree__ptree__value_type {
  private transient long swigCPtr;

  protected SWIGTYPE_p_boost__property_tree__ptree__value_type(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Gives a handle with address 0.
   */
  protected SWIGTYPE_p_boost__property_tree__ptree__value_type() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_boost__property_tree__ptree__value_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_boost__property_tree__ptree__value_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
