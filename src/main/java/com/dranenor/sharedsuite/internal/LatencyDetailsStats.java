/*
 * Wraps native latency detail statistics. setLatencyDetails stores an aggregated measurement under
 * a Type key. addLatencyDetailsToTree writes into a native property tree, with or without a
 * prefix. Both calls go straight to native code; this wrapper keeps only the pointer and its
 * private owner flag, which subclasses change through swigSetCMemOwn.
 */
package com.dranenor.sharedsuite.internal;

public class LatencyDetailsStats {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected LatencyDetailsStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LatencyDetailsStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addLatencyDetailsToTree(SWIGTYPE_p_boost__property_tree__ptree tree, String prefix) {
    // The prefix form uses its own native entry; the overload without a prefix calls another.
    libooklasuiteJNI.LatencyDetailsStats_addLatencyDetailsToTree__SWIG_0(swigCPtr, this, SWIGTYPE_p_boost__property_tree__ptree.getCPtr(tree), prefix);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_LatencyDetailsStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setLatencyDetails(Type type, AggregatedMeasurement measurement) {
    // Type crosses as its integer value, so a null type fails with NullPointerException in Java.
    libooklasuiteJNI.LatencyDetailsStats_setLatencyDetails(swigCPtr, this, type.swigValue(), AggregatedMeasurement.getCPtr(measurement), measurement);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void addLatencyDetailsToTree(SWIGTYPE_p_boost__property_tree__ptree tree) {
    libooklasuiteJNI.LatencyDetailsStats_addLatencyDetailsToTree__SWIG_1(swigCPtr, this, SWIGTYPE_p_boost__property_tree__ptree.getCPtr(tree));
  }

  public LatencyDetailsStats() {
    // The native object created here is owned and freed by this wrapper.
    this(libooklasuiteJNI.new_LatencyDetailsStats(), true);
  }

}
