/*
 * Wraps native per-connection statistics: the server, open and close times, an optional error, TCP
 * info and a run of byte and elapsed samples. Samples arrive through addSample with a flag marking
 * download tests, and toJsonTree renders the whole record as a property tree. The constructor ties
 * the record to a parent aggregate, an id and a shared lock.
 */
package com.dranenor.sharedsuite.internal;

public class ConnectionStats {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ConnectionStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addSample(ConnectionSample sample, boolean downloadTest) {
    // sample is passed as both its address and its wrapper; a null sample sends address 0.
    libooklasuiteJNI.ConnectionStats_addSample(swigCPtr, this, ConnectionSample.getCPtr(sample), sample, downloadTest);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ConnectionStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public long getBytes() {
    return libooklasuiteJNI.ConnectionStats_getBytes(swigCPtr, this);
  }

  public long getClosedAt() {
    return libooklasuiteJNI.ConnectionStats_getClosedAt(swigCPtr, this);
  }

  public SWIGTYPE_p_boost__optionalT_Dranenor__Error_t getError() {
    // The optional error comes back as a new native object owned by the returned wrapper.
    return new SWIGTYPE_p_boost__optionalT_Dranenor__Error_t(libooklasuiteJNI.ConnectionStats_getError(swigCPtr, this), true);
  }

  public long getOpenedAt() {
    return libooklasuiteJNI.ConnectionStats_getOpenedAt(swigCPtr, this);
  }

  public SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__ConnectionSample_t getSamples() {
    // Ownership false: the deque wrapper does not free the samples, which stay inside this native
    // record.
    return new SWIGTYPE_p_std__dequeT_Dranenor__EngineStats__ConnectionSample_t(libooklasuiteJNI.ConnectionStats_getSamples(swigCPtr, this), false);
  }

  public Server getServer() {
    // Wrapped as owned, so the native Server from each call is freed by its own wrapper.
    return new Server(libooklasuiteJNI.ConnectionStats_getServer(swigCPtr, this), true);
  }

  public TcpInfoStats getTcpInfo() {
    long cPtr = libooklasuiteJNI.ConnectionStats_getTcpInfo(swigCPtr, this);
    // Zero means there is no TCP info and maps to null; any other address comes back as an owning
    // wrapper.
    return (cPtr == 0) ? null : new TcpInfoStats(cPtr, true);
  }

  public void setClosedAt(long closedAt) {
    libooklasuiteJNI.ConnectionStats_setClosedAt(swigCPtr, this, closedAt);
  }

  public void setError(Error error) {
    libooklasuiteJNI.ConnectionStats_setError(swigCPtr, this, Error.getCPtr(error), error);
  }

  public void setOpenedAt(long openedAt) {
    libooklasuiteJNI.ConnectionStats_setOpenedAt(swigCPtr, this, openedAt);
  }

  public void setServer(Server server) {
    libooklasuiteJNI.ConnectionStats_setServer(swigCPtr, this, Server.getCPtr(server), server);
  }

  public void setTcpInfo(TcpInfoStats tcpInfo) {
    libooklasuiteJNI.ConnectionStats_setTcpInfo(swigCPtr, this, TcpInfoStats.getCPtr(tcpInfo), tcpInfo);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.ConnectionStats_toJsonTree(swigCPtr, this), true);
  }

  public ConnectionStats(AggregateConnectionStats parentStats, long id, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t lock) {
    // The lock's shared pointer goes over as a bare address, while parentStats is passed as its
    // wrapper as well.
    this(libooklasuiteJNI.new_ConnectionStats(AggregateConnectionStats.getCPtr(parentStats), parentStats, id, SWIGTYPE_p_boost__shared_ptrT_Dranenor__ILock_t.getCPtr(lock)), true);
  }

}
