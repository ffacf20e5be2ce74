/*
 * Wraps native throughput stage statistics that extend StageStats through a smart-pointer upcast.
 * The base always owns the upcast address, swigCMemOwnDerived tracks this level's ownership, and
 * swigSetCMemOwn updates both together. Calls forward swigCPtr to the native bridge for the server
 * list, a servers-changed flag, connection statistics and a property tree, each wrapped in a new
 * owning Java object.
 */
package com.dranenor.sharedsuite.internal;

public class ThroughputStats extends StageStats {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ThroughputStats(long cPtr, boolean cMemoryOwn) {
    super(libooklasuiteJNI.ThroughputStats_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThroughputStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean areServersChanged() {
    return libooklasuiteJNI.ThroughputStats_areServersChanged(swigCPtr, this);
  }

  public ConnectionStats createConnectionStats() {
    return new ConnectionStats(libooklasuiteJNI.ThroughputStats_createConnectionStats(swigCPtr, this), true);
  }

  /**
   * Frees this level first while swigCMemOwnDerived is set, then StageStats.delete releases the
   * base part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_ThroughputStats(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * Yields null when the native address is 0, unlike createConnectionStats, which always wraps its
   * result.
   */
  public AggregateConnectionStats getConnectionStats() {
    long cPtr = libooklasuiteJNI.ThroughputStats_getConnectionStats(swigCPtr, this);
    return (cPtr == 0) ? null : new AggregateConnectionStats(cPtr, true);
  }

  public VectorServerConfig getServers() {
    return new VectorServerConfig(libooklasuiteJNI.ThroughputStats_getServers(swigCPtr, this), true);
  }

  public void setServersChanged(boolean changed) {
    libooklasuiteJNI.ThroughputStats_setServersChanged(swigCPtr, this, changed);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.ThroughputStats_toJsonTree(swigCPtr, this), true);
  }

  public ThroughputStats(IThreadFactory threadFactory) {
    this(libooklasuiteJNI.new_ThroughputStats(IThreadFactory.getCPtr(threadFactory), threadFactory), true);
  }

}
