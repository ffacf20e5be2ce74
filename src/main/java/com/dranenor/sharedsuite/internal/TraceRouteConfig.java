/*
 * Wraps a native config that is also a StageConfig: the constructor hands an upcast pointer from
 * TraceRouteConfig_SWIGUpcast to the superclass and keeps the original in its own swigCPtr. One
 * constructor takes a stage name and the other also takes a base stage name.
 */
package com.dranenor.sharedsuite.internal;

public class TraceRouteConfig extends StageConfig {
  private transient long swigCPtr;

  protected TraceRouteConfig(long cPtr, boolean cMemoryOwn) {
    super(libooklasuiteJNI.TraceRouteConfig_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TraceRouteConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(TraceRouteConfig obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * The inherited ownership flag is cleared before delete_TraceRouteConfig runs. super.delete() is
   * then called so StageConfig's own cleanup also happens.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_TraceRouteConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public TraceRouteConfig(String stageName, String baseStageName) {
    this(libooklasuiteJNI.new_TraceRouteConfig__SWIG_0(stageName, baseStageName), true);
  }

  public TraceRouteConfig(String stageName) {
    this(libooklasuiteJNI.new_TraceRouteConfig__SWIG_1(stageName), true);
  }

}
