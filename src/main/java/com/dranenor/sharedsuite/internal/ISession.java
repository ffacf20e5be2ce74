/*
 * Wraps a native session whose only operation here creates request objects. It keeps one native
 * pointer and an ownership flag, and delete or finalize frees the native session only while the
 * flag is set. The no-argument constructor also connects the native object back to this Java
 * instance.
 */
package com.dranenor.sharedsuite.internal;

@SuppressWarnings({"unchecked", "checkstyle:all"})
public class ISession {
  private transient long nativeHandle;
  private transient boolean ownsNativeMemory;

  protected ISession(long cPtr, boolean cMemoryOwn) {
    this.ownsNativeMemory = cMemoryOwn;
    this.nativeHandle = cPtr;
  }

  protected static long getCPtr(ISession obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public IRequest createRequest() {
    long nativeObj = libooklasuiteJNI.ISession_createRequest(nativeHandle, this);
    // A zero pointer from native code becomes null; otherwise the IRequest owns the new native
    // request, so its own delete or finalize frees it.
    return (nativeObj == 0) ? null : new IRequest(nativeObj, true);
  }

  public synchronized void delete() {
    // The handle check plus zeroing make repeated delete calls harmless.
    if (nativeHandle != 0) {
      if (ownsNativeMemory) {
        ownsNativeMemory = false;
        libooklasuiteJNI.delete_ISession(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    libooklasuiteJNI.ISession_change_ownership(this, nativeHandle, false);
  }

  protected void swigSetCMemOwn(boolean own) {
    ownsNativeMemory = own;
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.ISession_change_ownership(this, nativeHandle, true);
  }

  public ISession() {
    this(libooklasuiteJNI.new_ISession(), true);
    // Connects the new native object to this instance after this(...) has stored its pointer, so
    // native virtual calls can reach Java overrides.
    libooklasuiteJNI.ISession_director_connect(this, nativeHandle, true, true);
  }

}
