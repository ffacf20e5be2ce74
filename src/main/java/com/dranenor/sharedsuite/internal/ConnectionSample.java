/*
 * Wraps a native sample holding a byte count and an elapsed time, read and written through getter
 * and setter pairs that forward to JNI. delete frees the native value once when owned, and
 * swigSetCMemOwn lets other code take or hand back that ownership.
 */
package com.dranenor.sharedsuite.internal;

public class ConnectionSample {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ConnectionSample(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionSample obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ConnectionSample(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public long getBytes() {
    return libooklasuiteJNI.ConnectionSample_bytes_get(swigCPtr, this);
  }

  public long getElapsed() {
    return libooklasuiteJNI.ConnectionSample_elapsed_get(swigCPtr, this);
  }

  public void setBytes(long bytes) {
    libooklasuiteJNI.ConnectionSample_bytes_set(swigCPtr, this, bytes);
  }

  public void setElapsed(long elapsed) {
    libooklasuiteJNI.ConnectionSample_elapsed_set(swigCPtr, this, elapsed);
  }

  /**
   * Setting false leaves freeing to whichever code took the native sample, so delete then only
   * zeroes the address.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public ConnectionSample(long bytes, long elapsed) {
    this(libooklasuiteJNI.new_ConnectionSample(bytes, elapsed), true);
  }

}
