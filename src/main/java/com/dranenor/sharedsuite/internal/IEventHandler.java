/*
 * Forwards request events to a native handler object through JNI: completion with a response,
 * connection acquisition and receive progress. Its lifetime works like the other wrappers, with an
 * owning flag that subclasses can set.
 */
package com.dranenor.sharedsuite.internal;

public class IEventHandler {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IEventHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IEventHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_IEventHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onComplete(String name, IResponse response) {
    libooklasuiteJNI.IEventHandler_onComplete(swigCPtr, this, name, IResponse.getCPtr(response), response);
  }

  public void onConnectionAcquired(String name) {
    libooklasuiteJNI.IEventHandler_onConnectionAcquired(swigCPtr, this, name);
  }

  /**
   * Returns whatever boolean the native handler answers. The three counts are passed through
   * unchanged as longs.
   */
  public boolean onReceiveProgress(String name, long bytesReceived, long totalBytesReceived, long totalBytes) {
    return libooklasuiteJNI.IEventHandler_onReceiveProgress(swigCPtr, this, name, bytesReceived, totalBytesReceived, totalBytes);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }
}
