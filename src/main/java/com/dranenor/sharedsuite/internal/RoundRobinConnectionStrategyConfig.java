/*
 * Wraps a native round-robin connection-strategy config, holding its address as a long and reading
 * or writing its numServers and skip fields through static native calls. Constructors allocate the
 * native object and make this wrapper its owner. delete() frees it at most once, then always
 * chains to the parent's delete. The parent receives a separately upcast pointer with its own
 * ownership flag, so both levels track release independently.
 */
package com.dranenor.sharedsuite.internal;

public class RoundRobinConnectionStrategyConfig extends ConnectionStrategyConfig {
  /**
   * Native address; zero means released, and every accessor passes it to native code unchanged, so
   * after delete() they receive 0.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object; cleared before the native delete so
   * a repeat call cannot free twice.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * The parent is always told it owns the upcast pointer, while cMemoryOwn is kept only at this
   * level.
   */
  protected RoundRobinConnectionStrategyConfig(long cPtr, boolean cMemoryOwn) {
    super(libooklasuiteJNI.RoundRobinConnectionStrategyConfig_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0 rather than throwing.
   */
  protected static long getCPtr(RoundRobinConnectionStrategyConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both see a nonzero pointer and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_RoundRobinConnectionStrategyConfig(swigCPtr);
      }
      // Zeroed even when not owned, so this wrapper stops handing out the address.
      swigCPtr = 0;
    }
    super.delete();
  }

  public short getNumServers() {
    return libooklasuiteJNI.RoundRobinConnectionStrategyConfig_numServers_get(swigCPtr, this);
  }

  public short getSkip() {
    return libooklasuiteJNI.RoundRobinConnectionStrategyConfig_skip_get(swigCPtr, this);
  }

  public void setNumServers(short value) {
    libooklasuiteJNI.RoundRobinConnectionStrategyConfig_numServers_set(swigCPtr, this, value);
  }

  public void setSkip(short value) {
    libooklasuiteJNI.RoundRobinConnectionStrategyConfig_skip_set(swigCPtr, this, value);
  }

  /**
   * Keeps this level's flag and the parent's flag in step.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public RoundRobinConnectionStrategyConfig(short numServers, short skip) {
    this(libooklasuiteJNI.new_RoundRobinConnectionStrategyConfig__SWIG_0(numServers, skip), true);
  }

  public RoundRobinConnectionStrategyConfig(short numServers) {
    this(libooklasuiteJNI.new_RoundRobinConnectionStrategyConfig__SWIG_1(numServers), true);
  }

  public RoundRobinConnectionStrategyConfig() {
    this(libooklasuiteJNI.new_RoundRobinConnectionStrategyConfig__SWIG_2(), true);
  }

}
