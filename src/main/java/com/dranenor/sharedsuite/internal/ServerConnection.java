/*
 * Wraps a native connection that pairs a socket handle with a SuiteServer, exposing both through
 * getters and building it either empty or from the two parts. swigCMemOwn decides whether
 * delete(), run directly or by finalize(), frees the native object, and swigRelease passes that
 * duty to a caller.
 */
package com.dranenor.sharedsuite.internal;

public class ServerConnection {
  protected transient boolean swigCMemOwn;

  private transient long swigCPtr;

  protected ServerConnection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServerConnection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ServerConnection obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ServerConnection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t getSocket() {
    long cPtr = libooklasuiteJNI.ServerConnection_socket_get(swigCPtr, this);
    // The socket wrapper is built as non-owning, so deleting it never frees the native object
    // behind it; a zero handle becomes null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t(cPtr, false);
  }

  public SuiteServer getSuiteServer() {
    long cPtr = libooklasuiteJNI.ServerConnection_suiteServer_get(swigCPtr, this);
    // Unlike the socket, the SuiteServer wrapper is created as owning, so its own delete() or
    // finalizer frees the returned native object.
    return (cPtr == 0) ? null : new SuiteServer(cPtr, true);
  }

  public ServerConnection() {
    this(libooklasuiteJNI.new_ServerConnection__SWIG_0(), true);
  }

  public ServerConnection(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t socket, SuiteServer suiteServer) {
    this(libooklasuiteJNI.new_ServerConnection__SWIG_1(SWIGTYPE_p_boost__shared_ptrT_Dranenor__ISocket_t.getCPtr(socket), SuiteServer.getCPtr(suiteServer), suiteServer), true);
  }

}
