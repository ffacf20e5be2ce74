/*
 * Holds a pointer to a native analytics tracker and has no operations of its own, only lifetime
 * handling. The owning flag, which subclasses can set through swigSetCMemOwn, decides whether
 * delete or finalize frees the native object.
 */
package com.dranenor.sharedsuite.internal;

public class IAnalyticsTracker {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IAnalyticsTracker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAnalyticsTracker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_IAnalyticsTracker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public IAnalyticsTracker() {
    this(libooklasuiteJNI.new_IAnalyticsTracker(), true);
  }

  protected void finalize() {
    delete();
  }
}
