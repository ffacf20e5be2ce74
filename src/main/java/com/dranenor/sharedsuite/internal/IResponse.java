/*
 * Wraps a native response and reads its status code, success flag, error, content type, text and
 * property tree. Each call passes the stored pointer to the native bridge. contentTree is the only
 * call that picks the virtual or explicit entry by runtime class. The returned wrappers differ in
 * ownership: the error object is owned by its Java wrapper, but the tree is not.
 */
package com.dranenor.sharedsuite.internal;

@SuppressWarnings({"unchecked", "checkstyle:all"})
public class IResponse {
  private transient long nativeHandle;
  private transient boolean ownsNativeMemory;

  protected IResponse(long cPtr, boolean cMemoryOwn) {
    this.ownsNativeMemory = cMemoryOwn;
    this.nativeHandle = cPtr;
  }

  protected static long getCPtr(IResponse obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public String contentText() {
    return libooklasuiteJNI.IResponse_contentText(nativeHandle, this);
  }

  public SWIGTYPE_p_boost__property_tree__ptree contentTree() {
    // The tree wrapper is built with ownership false, so deleting or finalizing the returned
    // object never frees the native tree.
    return new SWIGTYPE_p_boost__property_tree__ptree((getClass() == IResponse.class) ? libooklasuiteJNI.IResponse_contentTree(nativeHandle, this) : libooklasuiteJNI.IResponse_contentTreeSwigExplicitIResponse(nativeHandle, this), false);
  }

  public String contentType() {
    return libooklasuiteJNI.IResponse_contentType(nativeHandle, this);
  }

  public synchronized void delete() {
    // Frees the native response only while owned, then zeroes the handle so later calls are
    // harmless.
    if (nativeHandle != 0) {
      if (ownsNativeMemory) {
        ownsNativeMemory = false;
        libooklasuiteJNI.delete_IResponse(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public Error error() {
    // The Error wrapper is created as owner, so its own delete or finalize frees the native object
    // it was given.
    return new Error(libooklasuiteJNI.IResponse_error(nativeHandle, this), true);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int responseCode() {
    return libooklasuiteJNI.IResponse_responseCode(nativeHandle, this);
  }

  public boolean success() {
    return libooklasuiteJNI.IResponse_success(nativeHandle, this);
  }

  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    libooklasuiteJNI.IResponse_change_ownership(this, nativeHandle, false);
  }

  protected void swigSetCMemOwn(boolean own) {
    ownsNativeMemory = own;
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.IResponse_change_ownership(this, nativeHandle, true);
  }

  public IResponse() {
    this(libooklasuiteJNI.new_IResponse(), true);
    // Connects the new native object to this Java instance once this(...) has stored the pointer,
    // so native virtual calls can reach Java overrides.
    libooklasuiteJNI.IResponse_director_connect(this, nativeHandle, true, true);
  }

}
