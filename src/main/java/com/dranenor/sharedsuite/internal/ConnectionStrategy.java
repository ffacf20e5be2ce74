/*
 * Wraps a native strategy that picks the next server from a list set by setServers, given either a
 * single Server or a VectorServerConfig. nextServer returns a new owning result wrapper, with or
 * without a Server argument. No public constructor appears here, so instances are built from
 * native addresses through the protected constructor.
 */
package com.dranenor.sharedsuite.internal;

public class ConnectionStrategy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConnectionStrategy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionStrategy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the memory. Otherwise it drops ownership, zeroes this
   * wrapper's address through delete, and returns the pointer for the new owner, or 0 for a null
   * argument.
   */
  protected static long swigRelease(ConnectionStrategy obj) {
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
        libooklasuiteJNI.delete_ConnectionStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t nextServer() {
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t(libooklasuiteJNI.ConnectionStrategy_nextServer__SWIG_0(swigCPtr, this), true);
  }

  public void setServers(Server server) {
    libooklasuiteJNI.ConnectionStrategy_setServers__SWIG_0(swigCPtr, this, Server.getCPtr(server), server);
  }

  public SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t nextServer(Server server) {
    // The Server argument is forwarded as both its address and its wrapper, and the result is a
    // fresh native object owned by the returned wrapper.
    return new SWIGTYPE_p_Dranenor__OpResultT_Dranenor__Config__Server_t(libooklasuiteJNI.ConnectionStrategy_nextServer__SWIG_1(swigCPtr, this, Server.getCPtr(server), server), true);
  }

  public void setServers(VectorServerConfig config) {
    libooklasuiteJNI.ConnectionStrategy_setServers__SWIG_1(swigCPtr, this, VectorServerConfig.getCPtr(config), config);
  }

}
