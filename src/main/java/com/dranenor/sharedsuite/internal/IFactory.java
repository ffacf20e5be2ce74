/*
 * Lets native code create request and session objects through a factory that Java subclasses can
 * override. The constructor links the new native object back to this Java instance, so native
 * calls to createSession can reach Java. Results come back as raw pointers: a zero becomes null,
 * and anything else becomes a wrapper that owns the new object. The take and release methods move
 * ownership between the Java and native sides.
 */
package com.dranenor.sharedsuite.internal;

public class IFactory {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public IRequest createRequest(IEventHandler eventHandler, long bufferSize) {
    long cPtr = libooklasuiteJNI.IFactory_createRequest__SWIG_0(swigCPtr, this, IEventHandler.getCPtr(eventHandler), eventHandler, bufferSize);
    return (cPtr == 0) ? null : new IRequest(cPtr, true);
  }

  public ISession createSession(IEventHandler eventHandler, long bufferSize) {
    // On a subclass, this calls the native base implementation directly, so a subclass override
    // that calls super does not dispatch back into itself.
    long cPtr = (getClass() == IFactory.class) ? libooklasuiteJNI.IFactory_createSession__SWIG_0(swigCPtr, this, IEventHandler.getCPtr(eventHandler), eventHandler, bufferSize) : libooklasuiteJNI.IFactory_createSessionSwigExplicitIFactory__SWIG_0(swigCPtr, this, IEventHandler.getCPtr(eventHandler), eventHandler, bufferSize);
    return (cPtr == 0) ? null : new ISession(cPtr, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_IFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership before delete, so the pointer is zeroed without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    libooklasuiteJNI.IFactory_change_ownership(this, swigCPtr, false);
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.IFactory_change_ownership(this, swigCPtr, true);
  }

  public IRequest createRequest(IEventHandler eventHandler) {
    long cPtr = libooklasuiteJNI.IFactory_createRequest__SWIG_1(swigCPtr, this, IEventHandler.getCPtr(eventHandler), eventHandler);
    return (cPtr == 0) ? null : new IRequest(cPtr, true);
  }

  public ISession createSession(IEventHandler eventHandler) {
    long cPtr = (getClass() == IFactory.class) ? libooklasuiteJNI.IFactory_createSession__SWIG_1(swigCPtr, this, IEventHandler.getCPtr(eventHandler), eventHandler) : libooklasuiteJNI.IFactory_createSessionSwigExplicitIFactory__SWIG_1(swigCPtr, this, IEventHandler.getCPtr(eventHandler), eventHandler);
    return (cPtr == 0) ? null : new ISession(cPtr, true);
  }

  public IFactory() {
    this(libooklasuiteJNI.new_IFactory(), true);
    // Must come after the this(...) call, because it needs the pointer and ownership flag that
    // constructor has just stored.
    libooklasuiteJNI.IFactory_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void finalize() {
    delete();
  }
}
