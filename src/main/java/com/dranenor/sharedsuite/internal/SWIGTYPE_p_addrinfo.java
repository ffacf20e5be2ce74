/*
 * Stores a native address opaquely for passing between native calls. It neither frees nor reads
 * that memory.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_addrinfo {
  private transient long swigCPtr;

  protected SWIGTYPE_p_addrinfo(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_addrinfo() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_addrinfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_addrinfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
