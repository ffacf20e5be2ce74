/*
 * Wraps a native traceroute built either by create, which returns null when native construction
 * gives pointer 0, or by the public constructor, which also takes a socket API handle. Resolver,
 * clock and thread factory are passed as pointers together with their Java objects. The run,
 * begin, cancel, duration and listener calls all forward swigCPtr and this to libooklasuiteJNI.
 * Unlike the other wrappers here, there is no swigRelease; ownership changes only through
 * swigSetCMemOwn.
 */
package com.dranenor.sharedsuite.internal;

public class TraceRoute {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TraceRoute(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static TraceRoute create(String host, int proto, int maxTtl, INameResolver resolver,
      SuiteClock clock, IThreadFactory threadFactory) {
    long cPtr = libooklasuiteJNI.TraceRoute_create(host, proto, maxTtl,
        INameResolver.getCPtr(resolver), resolver, SuiteClock.getCPtr(clock), clock,
        IThreadFactory.getCPtr(threadFactory), threadFactory);
    return (cPtr == 0) ? null : new TraceRoute(cPtr, true);
  }

  protected static long getCPtr(TraceRoute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void begin() {
    libooklasuiteJNI.TraceRoute_begin(swigCPtr, this);
  }

  public void beginSync() {
    libooklasuiteJNI.TraceRoute_beginSync(swigCPtr, this);
  }

  public void cancel() {
    libooklasuiteJNI.TraceRoute_cancel(swigCPtr, this);
  }

  /**
   * Calling twice is harmless because swigCPtr is zeroed. If ownership was turned off through
   * swigSetCMemOwn, only the pointer is cleared and delete_TraceRoute is skipped.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_TraceRoute(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public long getElapsedTimeMicros() {
    return libooklasuiteJNI.TraceRoute_getElapsedTimeMicros(swigCPtr, this);
  }

  public long getMaxTraceDuration() {
    return libooklasuiteJNI.TraceRoute_getMaxTraceDuration(swigCPtr, this);
  }

  public void run() {
    libooklasuiteJNI.TraceRoute_run(swigCPtr, this);
  }

  public void setListener(ITraceListener one) {
    libooklasuiteJNI.TraceRoute_setListener(swigCPtr, this, ITraceListener.getCPtr(one), one);
  }

  public void setMaxTraceDuration(long duration) {
    libooklasuiteJNI.TraceRoute_setMaxTraceDuration(swigCPtr, this, duration);
  }

  /**
   * Setting false before delete or finalization keeps delete_TraceRoute from being called for this
   * pointer.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public TraceRoute(String host, int proto, int maxTtl, INameResolver resolver, SuiteClock clock,
      IThreadFactory threadFactory, SWIGTYPE_p_Dranenor__Posix__SocketApiPtr socketApi) {
    this(libooklasuiteJNI.new_TraceRoute(host, proto, maxTtl, INameResolver.getCPtr(resolver),
        resolver, SuiteClock.getCPtr(clock), clock, IThreadFactory.getCPtr(threadFactory),
        threadFactory, SWIGTYPE_p_Dranenor__Posix__SocketApiPtr.getCPtr(socketApi)), true);
  }

}
