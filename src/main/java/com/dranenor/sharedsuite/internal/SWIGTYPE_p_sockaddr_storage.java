/*
 * Carries a native address as a long. getCPtr reads it back and gives 0 for null.
 */
package com.dranenor.sharedsuite.internal;

public class SWIGTYPE_p_sockaddr_storage {
  private transient long swigCPtr;

  protected SWIGTYPE_p_sockaddr_storage(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_sockaddr_storage() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_sockaddr_storage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
