/*
 * Drives a native server-selection run for a Session: construct it with a session and optionally a
 * listener, call run(), then read getResults(). getConfig exposes the settings it uses.
 * swigCMemOwn decides whether delete(), run directly or from finalize(), frees the native object.
 */
package com.dranenor.sharedsuite.internal;

public class ServerSelection {
  protected transient boolean swigCMemOwn;

  private transient long swigCPtr;

  protected ServerSelection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServerSelection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ServerSelection obj) {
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
        libooklasuiteJNI.delete_ServerSelection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public ServerSelectionConfig getConfig() {
    // The config wrapper does not own its native object, so deleting it only clears its handle.
    return new ServerSelectionConfig(libooklasuiteJNI.ServerSelection_getConfig(swigCPtr, this), false);
  }

  public ServerSelectionResult getResults() {
    // The result wrapper is owning, so the returned native result is freed when that wrapper is
    // deleted or finalized.
    return new ServerSelectionResult(libooklasuiteJNI.ServerSelection_getResults(swigCPtr, this), true);
  }

  public void run() {
    libooklasuiteJNI.ServerSelection_run(swigCPtr, this);
  }

  public ServerSelection(Session session, IServerSelectionListener serverListener) {
    this(libooklasuiteJNI.new_ServerSelection__SWIG_0(Session.getCPtr(session), session, IServerSelectionListener.getCPtr(serverListener), serverListener), true);
  }

  public ServerSelection(Session session) {
    this(libooklasuiteJNI.new_ServerSelection__SWIG_1(Session.getCPtr(session), session), true);
  }

}
