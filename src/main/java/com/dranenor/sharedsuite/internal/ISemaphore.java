/*
 * Wraps a native semaphore with wait, signal and a count query, each a direct call on the stored
 * pointer. The wrapper is built from an existing pointer plus an ownership flag, and delete or
 * finalize frees the native semaphore only while that flag is set.
 */
package com.dranenor.sharedsuite.internal;

@SuppressWarnings({"unchecked", "checkstyle:all"})
public class ISemaphore {
  private transient long nativeHandle;
  private transient boolean ownsNativeMemory;

  protected ISemaphore(long cPtr, boolean cMemoryOwn) {
    this.ownsNativeMemory = cMemoryOwn;
    this.nativeHandle = cPtr;
  }

  protected static long getCPtr(ISemaphore obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    // Repeated calls are harmless because the handle is zeroed after the first one.
    if (nativeHandle != 0) {
      if (ownsNativeMemory) {
        ownsNativeMemory = false;
        libooklasuiteJNI.delete_ISemaphore(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void dranenor_wait() {
    libooklasuiteJNI.ISemaphore_dranenor_wait(nativeHandle, this);
  }

  public void signal() {
    libooklasuiteJNI.ISemaphore_signal(nativeHandle, this);
  }

  protected void swigSetCMemOwn(boolean own) {
    ownsNativeMemory = own;
  }

  public int value() {
    return libooklasuiteJNI.ISemaphore_value(nativeHandle, this);
  }

}
