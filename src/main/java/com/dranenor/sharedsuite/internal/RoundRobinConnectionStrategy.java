/*
 * Java handle to a native round-robin connection strategy that extends ConnectionStrategy. It
 * keeps its own pointer, while the superclass receives the pointer converted by
 * RoundRobinConnectionStrategy_SWIGUpcast. Both nextServer overloads return owned result wrappers,
 * one with no argument and one taking a Server. The ownership flag lives in the superclass and is
 * shared by both levels.
 */
package com.dranenor.sharedsuite.internal;

public class RoundRobinConnectionStrategy extends ConnectionStrategy {
  private transient long swigCPtr;

  protected RoundRobinConnectionStrategy(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted to its own type, which can differ from cPtr, so
    // each level keeps the pointer it needs.
    super(libooklasuiteJNI.RoundRobinConnectionStrategy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoundRobinConnectionStrategy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Same release rule as in ResolverCache, except that the flag it reads and clears is the
   * inherited one.
   */
  protected static long swigRelease(RoundRobinConnectionStrategy obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_RoundRobinConnectionStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base delete runs after the derived pointer is zeroed, when the shared ownership flag is
    // already false.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t nextServer() {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t(libooklasuiteJNI.RoundRobinConnectionStrategy_nextServer__SWIG_0(swigCPtr, this), true);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t nextServer(Server server) {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t(libooklasuiteJNI.RoundRobinConnectionStrategy_nextServer__SWIG_1(swigCPtr, this, Server.getCPtr(server), server), true);
  }

  /**
   * dnsLifetimeMs and dnsTimeoutMs are Java shorts, so neither can exceed 32767 ms, and a literal
   * such as 40000 will not compile without a cast.
   */
  public RoundRobinConnectionStrategy(Server excludeServer, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t lock, short dnsLifetimeMs, short dnsTimeoutMs) {
    this(libooklasuiteJNI.new_RoundRobinConnectionStrategy__SWIG_0(Server.getCPtr(excludeServer), excludeServer, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t.getCPtr(lock), dnsLifetimeMs, dnsTimeoutMs), true);
  }

  public RoundRobinConnectionStrategy(VectorServerConfig serverCfgs, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t lock, short dnsLifetimeMs, short dnsTimeoutMs) {
    this(libooklasuiteJNI.new_RoundRobinConnectionStrategy__SWIG_1(VectorServerConfig.getCPtr(serverCfgs), serverCfgs, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t.getCPtr(lock), dnsLifetimeMs, dnsTimeoutMs), true);
  }

}
