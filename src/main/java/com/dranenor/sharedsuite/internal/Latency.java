/*
 * Wraps a native latency stage configuration that extends StageConfig. Its constructor upcasts the
 * native pointer for the base wrapper and keeps the original for itself. The two levels therefore
 * each hold a pointer to the same native object and share the inherited owner flag. The shorter
 * constructors pass fewer arguments to separate native entries. Another constructor builds the
 * config from an optional property tree.
 */
package com.dranenor.sharedsuite.internal;

public class Latency extends StageConfig {
  private transient long swigCPtr;

  protected Latency(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the address converted to the base type, which can differ from cPtr
    // under native inheritance, while this class keeps cPtr itself.
    super(libooklasuiteJNI.Latency_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Latency obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Latency obj) {
    long ptr = 0;
    if (obj != null) {
      // swigCMemOwn is the field inherited from StageConfig, so releasing here also detaches the
      // base wrapper's ownership.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The inherited flag is cleared before super.delete() runs, so the base class already sees
      // the object as not owned when the native Latency has been freed here.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_Latency(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Latency(LatencyMethod method, long timeoutMilliseconds, short requiredSamples) {
    // The LatencyMethod is passed as its integer value; a null method throws NullPointerException
    // before the native call.
    this(libooklasuiteJNI.new_Latency__SWIG_0(method.swigValue(), timeoutMilliseconds, requiredSamples), true);
  }

  public Latency(LatencyMethod method, long timeoutMilliseconds) {
    this(libooklasuiteJNI.new_Latency__SWIG_1(method.swigValue(), timeoutMilliseconds), true);
  }

  public Latency(LatencyMethod method) {
    this(libooklasuiteJNI.new_Latency__SWIG_2(method.swigValue()), true);
  }

  public Latency() {
    this(libooklasuiteJNI.new_Latency__SWIG_3(), true);
  }

  public Latency(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t data) {
    this(libooklasuiteJNI.new_Latency__SWIG_4(SWIGTYPE_p_boost__optionalT_boost__property_tree__ptree_R_t.getCPtr(data)), true);
  }

}
