/*
 * Wraps the address of a native optional reference so it can be handed between native calls. The
 * class offers no way to check presence, read the value or free anything.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for a null handle.
   */
  protected static long getCPtr(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
