/*
 * Wraps a native lookup connection strategy held through a smart pointer and exposes its scope as
 * a ConnectionStrategyConfig.Scope. Ownership is tracked twice: this class keeps its own flag for
 * its pointer, while the base receives the upcast pointer. swigSetCMemOwn updates both flags
 * together.
 */
package com.dranenor.sharedsuite.internal;

public class LookupConnectionStrategy extends ConnectionStrategyConfig {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected LookupConnectionStrategy(long cPtr, boolean cMemoryOwn) {
    // The base is always told it owns the upcast pointer, whatever cMemoryOwn says. Only
    // swigCMemOwnDerived reflects the caller's choice.
    super(libooklasuiteJNI.LookupConnectionStrategy_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LookupConnectionStrategy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_LookupConnectionStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base delete runs even when this class did not own its pointer, so the base's own flag
    // decides whether that side is freed.
    super.delete();
  }

  public void setScope(ConnectionStrategyConfig.Scope scope) {
    // Scope crosses to the native side as its integer swigValue and comes back through swigToEnum.
    // A null scope throws NullPointerException before any native call.
    libooklasuiteJNI.LookupConnectionStrategy_scope_set(swigCPtr, this, scope.swigValue());
  }

  public ConnectionStrategyConfig.Scope getScope() {
    return ConnectionStrategyConfig.Scope.swigToEnum(libooklasuiteJNI.LookupConnectionStrategy_scope_get(swigCPtr, this));
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public LookupConnectionStrategy(ConnectionStrategyConfig.Scope scope) {
    this(libooklasuiteJNI.new_LookupConnectionStrategy(scope.swigValue()), true);
  }

}
