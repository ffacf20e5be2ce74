/*
 * Wraps native latency results. recordPing adds a sample, setServersChanged and areServersChanged
 * handle a flag, getServers returns the server list, and toJsonTree returns a property tree. The
 * native object is built with a thread factory and owned by this wrapper.
 */
package com.dranenor.sharedsuite.internal;

/**
 * \~english LatencyStats stores the latency measurement results generated
 * by the latency stage of the Speed Test
 * 
 */ 
public class LatencyStats {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected LatencyStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LatencyStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean areServersChanged() {
    return libooklasuiteJNI.LatencyStats_areServersChanged(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_LatencyStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public VectorServerConfig getServers() {
    // Each call wraps the returned native vector in a new owning VectorServerConfig, which must be
    // freed separately.
    return new VectorServerConfig(libooklasuiteJNI.LatencyStats_getServers(swigCPtr, this), true);
  }

  public void recordPing(double value) {
    libooklasuiteJNI.LatencyStats_recordPing(swigCPtr, this, value);
  }

  public void setServersChanged(boolean changed) {
    libooklasuiteJNI.LatencyStats_setServersChanged(swigCPtr, this, changed);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public SWIGTYPE_p_boost__property_tree__ptree toJsonTree() {
    // The returned tree wrapper owns its native memory, independent of this object.
    return new SWIGTYPE_p_boost__property_tree__ptree(libooklasuiteJNI.LatencyStats_toJsonTree(swigCPtr, this), true);
  }

  public LatencyStats(IThreadFactory threadFactory) {
    // Both the factory's raw pointer and the Java object go to the native constructor.
    this(libooklasuiteJNI.new_LatencyStats(IThreadFactory.getCPtr(threadFactory), threadFactory), true);
  }

}
