/*
 * Opaque holder for the address of a native deque; it offers no operations of its own, ignores the
 * constructor's boolean, and getCPtr maps a null holder to address 0.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__LoadedLatency__Measurement_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__LoadedLatency__Measurement_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__LoadedLatency__Measurement_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__LoadedLatency__Measurement_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
