/*
 * Opaque holder for a native address, passed back into native code through the static getCPtr. No
 * ownership or cleanup exists in this class.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_Dranenor__Posix__SocketApiPtr {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Dranenor__Posix__SocketApiPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Dranenor__Posix__SocketApiPtr() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper yields 0 instead of a NullPointerException.
   */
  protected static long getCPtr(SWIGTYPE_p_Dranenor__Posix__SocketApiPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_Dranenor__Posix__SocketApiPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
