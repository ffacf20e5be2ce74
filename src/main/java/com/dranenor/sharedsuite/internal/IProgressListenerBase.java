/*
 * Wraps a native progress-listener object so Java code can both call it and subclass it to receive
 * callbacks. Each callback passes the raw pointers of its arguments to the native bridge, choosing
 * the virtual entry or the explicit base entry by the runtime class. The object holds two views of
 * one native object: its own pointer here and an upcast pointer held by IProgressListener. It
 * keeps their ownership flags in step, and the no-argument constructor also connects the native
 * object back to this Java instance.
 */
package com.dranenor.sharedsuite.internal;

@SuppressWarnings({"unchecked", "checkstyle:all"})
public class IProgressListenerBase extends IProgressListener {
  private transient long nativeHandle;
  private transient boolean ownsDerivedMemory;

  // The parent gets an upcast pointer to the same native object, always marked as owned, while
  // this class keeps the original pointer and the caller's flag for its own delete.
  protected IProgressListenerBase(long cPtr, boolean cMemoryOwn) {
    super(libooklasuiteJNI.IProgressListenerBase_SWIGSmartPtrUpcast(cPtr), true);

    this.ownsDerivedMemory = cMemoryOwn;
    this.nativeHandle = cPtr;
  }

  // Yields 0 for a null wrapper so native calls receive a null pointer; a deleted wrapper also
  // yields 0.
  protected static long getCPtr(IProgressListenerBase obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  public void complete(Suite suite, Reading reading) {
    // An exact IProgressListenerBase calls the virtual native method. A Java subclass takes the
    // explicit base entry instead, so a subclass calling super.complete is not routed back into
    // its own override through the director.
    if (getClass() == IProgressListenerBase.class) {
      libooklasuiteJNI.IProgressListenerBase_complete(nativeHandle, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
    } else {
      libooklasuiteJNI.IProgressListenerBase_completeSwigExplicitIProgressListenerBase(nativeHandle, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
    }
  }

  @Override
  public void connectionEstablished(Suite suite) {
    if (getClass() == IProgressListenerBase.class) {
      libooklasuiteJNI.IProgressListenerBase_connectionEstablished(nativeHandle, this, Suite.getCPtr(suite), suite);
    } else {
      libooklasuiteJNI.IProgressListenerBase_connectionEstablishedSwigExplicitIProgressListenerBase(nativeHandle, this, Suite.getCPtr(suite), suite);
    }
  }

  @Override
  public synchronized void delete() {
    // The handle check makes repeated calls, such as finalize after an explicit delete, free
    // nothing twice. Ownership is cleared before the native free, and the parent's view is
    // released afterwards either way.
    if (nativeHandle != 0) {
      if (ownsDerivedMemory) {
        ownsDerivedMemory = false;
        libooklasuiteJNI.delete_IProgressListenerBase(nativeHandle);
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  @Override
  public void error(Suite suite, Error err) {
    if (getClass() == IProgressListenerBase.class) {
      libooklasuiteJNI.IProgressListenerBase_error(nativeHandle, this, Suite.getCPtr(suite), suite, Error.getCPtr(err), err);
    } else {
      libooklasuiteJNI.IProgressListenerBase_errorSwigExplicitIProgressListenerBase(nativeHandle, this, Suite.getCPtr(suite), suite, Error.getCPtr(err), err);
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public void invalidTimestamp(Suite suite, InvalidTimestampNotice notice) {
    if (getClass() == IProgressListenerBase.class) {
      libooklasuiteJNI.IProgressListenerBase_invalidTimestamp(nativeHandle, this, Suite.getCPtr(suite), suite, InvalidTimestampNotice.getCPtr(notice), notice);
    } else {
      libooklasuiteJNI.IProgressListenerBase_invalidTimestampSwigExplicitIProgressListenerBase(nativeHandle, this, Suite.getCPtr(suite), suite, InvalidTimestampNotice.getCPtr(notice), notice);
    }
  }

  @Override
  public void progress(Suite suite, Reading reading) {
    if (getClass() == IProgressListenerBase.class) {
      libooklasuiteJNI.IProgressListenerBase_progress(nativeHandle, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
    } else {
      libooklasuiteJNI.IProgressListenerBase_progressSwigExplicitIProgressListenerBase(nativeHandle, this, Suite.getCPtr(suite), suite, Reading.getCPtr(reading), reading);
    }
  }

  @Override
  protected void swigDirectorDisconnect() {
    // Ownership is dropped first so delete only forgets the handle and does not free a native
    // object that is already being torn down on the native side.
    swigSetCMemOwn(false);
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    libooklasuiteJNI.IProgressListenerBase_change_ownership(this, nativeHandle, false);
  }

  @Override
  protected void swigSetCMemOwn(boolean own) {
    // Both this class's flag and the parent's are set, so the two views never disagree about who
    // frees the native object.
    ownsDerivedMemory = own;
    super.swigSetCMemOwn(own);
  }

  @Override
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.IProgressListenerBase_change_ownership(this, nativeHandle, true);
  }

  public IProgressListenerBase() {
    this(libooklasuiteJNI.new_IProgressListenerBase(), true);
    // Links the new native object to this Java instance so native virtual calls reach Java
    // overrides; it must follow this(...) because nativeHandle is set only there.
    libooklasuiteJNI.IProgressListenerBase_director_connect(this, nativeHandle, true, true);
  }

}
