/*
 * Wraps a native request object, exposing setters for URL, method, headers, payload and maximum
 * response size, plus two send calls. Each call passes the stored pointer and this instance to the
 * native bridge, and each setter's boolean is the native side's answer. Only addHeader picks
 * between the virtual and explicit native entries by runtime class; the other methods always use
 * the plain entry. The ownership flag decides whether delete or finalize frees the native object.
 */
package com.dranenor.sharedsuite.internal;

@SuppressWarnings({"unchecked", "checkstyle:all"})
public class IRequest {
  private transient long nativeHandle;
  private transient boolean ownsNativeMemory;

  protected IRequest(long cPtr, boolean cMemoryOwn) {
    this.ownsNativeMemory = cMemoryOwn;
    this.nativeHandle = cPtr;
  }

  protected static long getCPtr(IRequest obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public void addHeader(String name, String value) {
    // A Java subclass takes the explicit base entry, so calling super.addHeader from an override
    // does not loop back into that override.
    if (getClass() == IRequest.class) {
      libooklasuiteJNI.IRequest_addHeader(nativeHandle, this, name, value);
    } else {
      libooklasuiteJNI.IRequest_addHeaderSwigExplicitIRequest(nativeHandle, this, name, value);
    }
  }

  public synchronized void delete() {
    // Idempotent: the handle is zeroed after the first call, and the native free runs only while
    // this wrapper owns the object.
    if (nativeHandle != 0) {
      if (ownsNativeMemory) {
        ownsNativeMemory = false;
        libooklasuiteJNI.delete_IRequest(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getUuid() {
    return libooklasuiteJNI.IRequest_getUuid(nativeHandle, this);
  }

  protected boolean isValid() {
    return libooklasuiteJNI.IRequest_isValid(nativeHandle, this);
  }

  public void send() {
    libooklasuiteJNI.IRequest_send(nativeHandle, this);
  }

  public void sendWithReceiveProgress() {
    libooklasuiteJNI.IRequest_sendWithReceiveProgress(nativeHandle, this);
  }

  public boolean setMaxResponseSize(long maxSize) {
    return libooklasuiteJNI.IRequest_setMaxResponseSize(nativeHandle, this, maxSize);
  }

  public boolean setMethod(Method method) {
    // Passes the enum's native value; a null method throws NullPointerException before anything
    // reaches native code.
    return libooklasuiteJNI.IRequest_setMethod(nativeHandle, this, method.swigValue());
  }

  public boolean setPostPayload(String key, String value) {
    // Key/value form; the single-string overload further down goes to a separate native entry.
    return libooklasuiteJNI.IRequest_setPostPayload__SWIG_0(nativeHandle, this, key, value);
  }

  public boolean setUrl(String url) {
    return libooklasuiteJNI.IRequest_setUrl(nativeHandle, this, url);
  }

  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    // The Java flag is cleared and the native side is told it now owns the object, so a later
    // delete here only forgets the pointer.
    swigSetCMemOwn(false);
    libooklasuiteJNI.IRequest_change_ownership(this, nativeHandle, false);
  }

  protected void swigSetCMemOwn(boolean own) {
    ownsNativeMemory = own;
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.IRequest_change_ownership(this, nativeHandle, true);
  }

  public boolean setPostPayload(String payload) {
    return libooklasuiteJNI.IRequest_setPostPayload__SWIG_1(nativeHandle, this, payload);
  }

  public IRequest() {
    this(libooklasuiteJNI.new_IRequest(), true);
    // Connects the new native object to this Java instance after this(...) has stored its pointer,
    // so native virtual calls can reach Java overrides.
    libooklasuiteJNI.IRequest_director_connect(this, nativeHandle, true, true);
  }

}
