/*
 * Wraps a native TCP statistics collector bound to one socket handle at construction. collect
 * forwards to native code, and toJsonTree returns the results as an owning property-tree handle.
 * delete frees the collector once when it is owned.
 */
package com.dranenor.sharedsuite.internal;

public class TcpInfoStats {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected TcpInfoStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TcpInfoStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void collect() {
    libooklasuiteJNI.TcpInfoStats_collect(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_TcpInfoStats(swigCPtr);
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

  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.TcpInfoStats_toJsonTree(swigCPtr, this), true);
  }

  /**
   * The socket is an opaque handle, so only its pointer reaches native code; this wrapper owns the
   * new collector.
   */
  public TcpInfoStats(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t socket_p) {
    this(libooklasuiteJNI.new_TcpInfoStats(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t.getCPtr(socket_p)), true);
  }

}
