/*
 * Java handle to a native resolver cache, built from thread, socket, clock and DNS-recorder
 * objects. getSuiteServer queries it with DNS, server and binding settings. swigRelease lets
 * another wrapper take over the native pointer.
 */
package com.dranenor.sharedsuite.internal;

public class ResolverCache {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ResolverCache(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResolverCache obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ResolverCache obj) {
    // Hands the native pointer to the caller and throws if this handle does not own it. Ownership
    // is cleared first, so delete then only zeroes the pointer and frees nothing. A null argument
    // gives 0.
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
        libooklasuiteJNI.delete_ResolverCache(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public SuiteServer getSuiteServer(DnsConfig arg0, Server arg1, Binding arg2) {
    long cPtr = libooklasuiteJNI.ResolverCache_getSuiteServer(swigCPtr, this, DnsConfig.getCPtr(arg0), arg0, Server.getCPtr(arg1), arg1, Binding.getCPtr(arg2), arg2);
    // The returned SuiteServer owns its native object; a 0 pointer yields null.
    return (cPtr == 0) ? null : new SuiteServer(cPtr, true);
  }

  public ResolverCache(IThreadFactory threadFactory, ISocketFactory socketFactory, SuiteClock clock, DnsQueryRecorder queryRecorder) {
    this(libooklasuiteJNI.new_ResolverCache(IThreadFactory.getCPtr(threadFactory), threadFactory, ISocketFactory.getCPtr(socketFactory), socketFactory, SuiteClock.getCPtr(clock), clock, DnsQueryRecorder.getCPtr(queryRecorder), queryRecorder), true);
  }

}
