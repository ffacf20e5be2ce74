/*
 * Wraps a native server-selection listener that Java code can subclass to receive selection
 * events. The events cover the overall start with an item count, a server starting, completing,
 * failing or falling back, and the overall completion with a session or failure. Each callback
 * hands the raw pointers of its arguments to the native bridge. It uses the virtual entry for an
 * exact IServerSelectionListener and the explicit base entry for subclasses. Ownership flags
 * decide whether delete or finalize frees the native object, and the no-argument constructor
 * connects the native object back to this instance.
 */
package com.dranenor.sharedsuite.internal;

@SuppressWarnings({"unchecked", "checkstyle:all"})
public class IServerSelectionListener {
  private transient long nativeHandle;
  private transient boolean ownsNativeMemory;

  protected IServerSelectionListener(long cPtr, boolean cMemoryOwn) {
    this.ownsNativeMemory = cMemoryOwn;
    this.nativeHandle = cPtr;
  }

  protected static long getCPtr(IServerSelectionListener obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public void complete(Session sdkSession) {
    // Subclasses take the explicit base entry, so an override calling super.complete is not sent
    // back into itself through the director.
    if (getClass() == IServerSelectionListener.class) {
      libooklasuiteJNI.IServerSelectionListener_complete(nativeHandle, this, Session.getCPtr(sdkSession), sdkSession);
    } else {
      libooklasuiteJNI.IServerSelectionListener_completeSwigExplicitIServerSelectionListener(nativeHandle, this, Session.getCPtr(sdkSession), sdkSession);
    }
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsNativeMemory) {
        ownsNativeMemory = false;
        libooklasuiteJNI.delete_IServerSelectionListener(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void fail() {
    if (getClass() == IServerSelectionListener.class) {
      // No-argument failure; the overload taking a ServerSelectionResult uses a separate native
      // entry.
      libooklasuiteJNI.IServerSelectionListener_fail__SWIG_0(nativeHandle, this);
    } else {
      libooklasuiteJNI.IServerSelectionListener_failSwigExplicitIServerSelectionListener__SWIG_0(nativeHandle, this);
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void serverComplete(Server server, long itemsCompleted) {
    if (getClass() == IServerSelectionListener.class) {
      // itemsCompleted goes through as a Java long while start takes an int count, so the two are
      // not the same native type on this side.
      libooklasuiteJNI.IServerSelectionListener_serverComplete(nativeHandle, this, Server.getCPtr(server), server, itemsCompleted);
    } else {
      libooklasuiteJNI.IServerSelectionListener_serverCompleteSwigExplicitIServerSelectionListener(nativeHandle, this, Server.getCPtr(server), server, itemsCompleted);
    }
  }

  public void serverFail(Server server, Error err) {
    // Both the server and the error travel as their raw pointers, with 0 standing for a null
    // wrapper.
    if (getClass() == IServerSelectionListener.class) {
      libooklasuiteJNI.IServerSelectionListener_serverFail(nativeHandle, this, Server.getCPtr(server), server, Error.getCPtr(err), err);
    } else {
      libooklasuiteJNI.IServerSelectionListener_serverFailSwigExplicitIServerSelectionListener(nativeHandle, this, Server.getCPtr(server), server, Error.getCPtr(err), err);
    }
  }

  public void serverFallback(Server server, Error err) {
    if (getClass() == IServerSelectionListener.class) {
      libooklasuiteJNI.IServerSelectionListener_serverFallback(nativeHandle, this, Server.getCPtr(server), server, Error.getCPtr(err), err);
    } else {
      libooklasuiteJNI.IServerSelectionListener_serverFallbackSwigExplicitIServerSelectionListener(nativeHandle, this, Server.getCPtr(server), server, Error.getCPtr(err), err);
    }
  }

  public void serverStart(Server server) {
    if (getClass() == IServerSelectionListener.class) {
      libooklasuiteJNI.IServerSelectionListener_serverStart(nativeHandle, this, Server.getCPtr(server), server);
    } else {
      libooklasuiteJNI.IServerSelectionListener_serverStartSwigExplicitIServerSelectionListener(nativeHandle, this, Server.getCPtr(server), server);
    }
  }

  public void start(int itemsToComplete) {
    if (getClass() == IServerSelectionListener.class) {
      libooklasuiteJNI.IServerSelectionListener_start(nativeHandle, this, itemsToComplete);
    } else {
      libooklasuiteJNI.IServerSelectionListener_startSwigExplicitIServerSelectionListener(nativeHandle, this, itemsToComplete);
    }
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first so delete forgets the handle without freeing a native object
    // already being destroyed natively.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // The Java flag is cleared and the native side is told it owns the listener, so a later delete
    // here frees nothing.
    libooklasuiteJNI.IServerSelectionListener_change_ownership(this, nativeHandle, false);
  }

  protected void swigSetCMemOwn(boolean own) {
    ownsNativeMemory = own;
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    libooklasuiteJNI.IServerSelectionListener_change_ownership(this, nativeHandle, true);
  }

  public void fail(ServerSelectionResult reason) {
    if (getClass() == IServerSelectionListener.class) {
      libooklasuiteJNI.IServerSelectionListener_fail__SWIG_1(nativeHandle, this, ServerSelectionResult.getCPtr(reason), reason);
    } else {
      libooklasuiteJNI.IServerSelectionListener_failSwigExplicitIServerSelectionListener__SWIG_1(nativeHandle, this, ServerSelectionResult.getCPtr(reason), reason);
    }
  }

  public IServerSelectionListener() {
    this(libooklasuiteJNI.new_IServerSelectionListener(), true);
    // The director link needs nativeHandle, which exists only after this(...) returns; it lets
    // native calls reach Java overrides of these callbacks.
    libooklasuiteJNI.IServerSelectionListener_director_connect(this, nativeHandle, true, true);
  }

}
