/*
 * Java handle for a native stage built on BaseStage, whose complete and cancel calls go straight
 * to native code. Ownership lives in the inherited swigCMemOwn flag, so swigRelease and delete
 * here change the same flag the base wrapper reads.
 */
package com.dranenor.sharedsuite.internal;

public class Stage extends BaseStage {
  private transient long swigCPtr;

  protected Stage(long cPtr, boolean cMemoryOwn) {
    // Unlike the listener and factory wrappers, the base gets the caller's ownership flag instead
    // of always true.
    super(libooklasuiteJNI.Stage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Stage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Stage obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete so the native stage is not freed and the returned
      // address stays usable; an unowned stage throws, and null yields 0.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The shared flag is cleared before the native delete, so the base wrapper afterwards finds
      // it false.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Stage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void complete() {
    libooklasuiteJNI.Stage_complete(swigCPtr, this);
  }

  public void cancel() {
    libooklasuiteJNI.Stage_cancel(swigCPtr, this);
  }

}
