/*
 * Java handle for a native config object held through a smart pointer, with two ownership flags.
 * The parent is always told it owns its upcast pointer, while swigCMemOwnDerived decides whether
 * this level frees the native object.
 */
package com.dranenor.sharedsuite.internal;

public class SameServerConnectionStrategyConfig extends ConnectionStrategyConfig {
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  protected SameServerConnectionStrategyConfig(long cPtr, boolean cMemoryOwn) {
    super(libooklasuiteJNI.SameServerConnectionStrategyConfig_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SameServerConnectionStrategyConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_SameServerConnectionStrategyConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public SameServerConnectionStrategyConfig() {
    this(libooklasuiteJNI.new_SameServerConnectionStrategyConfig(), true);
  }

}
