/*
 * Java handle for a native connection strategy that hands out servers through two nextServer
 * overloads, each result wrapped with its ownership flag set to true. delete frees this level
 * first, then lets the ConnectionStrategy parent, which holds the ownership flag, clear its own
 * pointer.
 */
package com.dranenor.sharedsuite.internal;

public class SameServerConnectionStrategy extends ConnectionStrategy {
  private transient long swigCPtr;

  protected SameServerConnectionStrategy(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address after the native upcast, while this class keeps the original
    // address for its own calls.
    super(
        libooklasuiteJNI.SameServerConnectionStrategy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SameServerConnectionStrategy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SameServerConnectionStrategy obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership was cleared first, so delete only zeroes the pointers and the native object
      // stays alive for the caller.
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_SameServerConnectionStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t nextServer(Server server) {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t(libooklasuiteJNI.SameServerConnectionStrategy_nextServer__SWIG_1(swigCPtr, this, Server.getCPtr(server), server), true);
  }

  @Override
  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t nextServer() {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t(libooklasuiteJNI.SameServerConnectionStrategy_nextServer__SWIG_0(swigCPtr, this), true);
  }

  public SameServerConnectionStrategy(VectorServerConfig servers, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t lock) {
    // The servers wrapper is passed along with its address so it stays reachable during the call;
    // the lock crosses only as an address.
    this(libooklasuiteJNI.new_SameServerConnectionStrategy(VectorServerConfig.getCPtr(servers), servers, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t.getCPtr(lock)), true);
  }

}
