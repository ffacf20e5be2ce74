/*
 * Wraps a native converter that turns a TCP info handle into a native property tree. Instances
 * come from the static create factory, since the constructor is protected.
 */
package com.dranenor.sharedsuite.internal;

public class TcpInfoConverter {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected TcpInfoConverter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A zero native pointer gives null; otherwise the new wrapper owns and frees the converter.
   */
  public static TcpInfoConverter create() {
    long cPtr = libooklasuiteJNI.TcpInfoConverter_create();
    return (cPtr == 0) ? null : new TcpInfoConverter(cPtr, true);
  }

  protected static long getCPtr(TcpInfoConverter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The input is passed only as a pointer, and the returned tree handle owns its native tree.
   */
  public SWIGTYPE_p_boost__property_tree__ptree convert(SWIGTYPE_p_tcp_info tcpInfo) {
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.TcpInfoConverter_convert(swigCPtr, this, SWIGTYPE_p_tcp_info.getCPtr(tcpInfo)), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_TcpInfoConverter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
