/*
 * Java handle for native aggregate connection statistics built from an IThreadFactory. It creates
 * ConnectionStats, reports whether it is empty, and returns the server list, the stats list and a
 * JSON tree, each as a new owning wrapper. delete and finalize free the native object only when
 * this handle owns it.
 */
package com.dranenor.sharedsuite.internal;

public class AggregateConnectionStats {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AggregateConnectionStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AggregateConnectionStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ConnectionStats createConnectionStats() {
    // The returned ConnectionStats owns its native object, which is freed when that wrapper is
    // deleted.
    return new ConnectionStats(libooklasuiteJNI.AggregateConnectionStats_createConnectionStats(swigCPtr, this), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_AggregateConnectionStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean empty() {
    return libooklasuiteJNI.AggregateConnectionStats_empty(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public VectorServerConfig getServers() {
    return new VectorServerConfig(libooklasuiteJNI.AggregateConnectionStats_getServers(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__dequeT_boost__shared_ptrT_Dranenor__EngineStats__ConnectionStats_t_t getStatsList() {
    return new SWIGTYPE_p_std__dequeT_boost__shared_ptrT_Dranenor__EngineStats__ConnectionStats_t_t(libooklasuiteJNI.AggregateConnectionStats_getStatsList(swigCPtr, this), true);
  }

  /**
   * Writes into the tree the caller supplies instead of returning one; toJsonTree returns a fresh
   * owned tree.
   */
  public void serializeToTree(SWIGTYPE_p_boost__property_tree__ptree output) {
    libooklasuiteJNI.AggregateConnectionStats_serializeToTree(swigCPtr, this, SWIGTYPE_p_boost__property_tree__ptree.getCPtr(output));
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.AggregateConnectionStats_toJsonTree(swigCPtr, this), true);
  }

  /**
   * Passes both the native pointer and the Java thread-factory object to the bridge; the new
   * object is owned.
   */
  public AggregateConnectionStats(IThreadFactory threadFactory) {
    this(libooklasuiteJNI.new_AggregateConnectionStats(IThreadFactory.getCPtr(threadFactory), threadFactory), true);
  }

}
