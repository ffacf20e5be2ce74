/*
 * Wraps a native stage-statistics object that extends LatencyDetailsStats. It keeps its own handle
 * and ownership flag, while the superclass holds an upcast handle to the same object, which is
 * always passed to it with ownership true. delete releases this level first and then always
 * delegates to the superclass. getServers returns a fresh owned wrapper on each call.
 */
package com.dranenor.sharedsuite.internal;

public class StageStats extends LatencyDetailsStats {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected StageStats(long cPtr, boolean cMemoryOwn) {
    super(libooklasuiteJNI.StageStats_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StageStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps both ownership flags in step, so that this class and the superclass agree on whether
   * delete should free memory.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object through its own handle only if this level owns it, then always calls
   * super.delete so the superclass handle is also cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_StageStats(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public VectorServerConfig getServers() {
    return new VectorServerConfig(libooklasuiteJNI.StageStats_getServers(swigCPtr, this), true);
  }

  public void setServersChanged(boolean changed) {
    libooklasuiteJNI.StageStats_setServersChanged(swigCPtr, this, changed);
  }

  public boolean areServersChanged() {
    return libooklasuiteJNI.StageStats_areServersChanged(swigCPtr, this);
  }

}
