/*
 * Java handle for a native semaphore; wait, value and signal each go straight to native code. The
 * count given to the public constructor sets the starting value. The parent is always built as
 * owner of the upcast smart-pointer address, while swigCMemOwnDerived decides whether delete frees
 * this level's native object.
 */
package com.dranenor.sharedsuite.internal;

public class Semaphore extends ISemaphore {
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  protected Semaphore(long cPtr, boolean futureUse) {
    super(libooklasuiteJNI.Semaphore_SWIGSmartPtrUpcast(cPtr), true);
    // The futureUse argument is kept as this level's ownership flag.
    swigCMemOwnDerived = futureUse;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Semaphore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        libooklasuiteJNI.delete_Semaphore(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  public Semaphore(long value) {
    this(libooklasuiteJNI.new_Semaphore(value), true);
  }

  @Override
  public void dranenor_wait() {
    libooklasuiteJNI.Semaphore_dranenor_wait(swigCPtr, this);
  }

  @Override
  public int value() {
    return libooklasuiteJNI.Semaphore_value(swigCPtr, this);
  }

  @Override
  public void signal() {
    libooklasuiteJNI.Semaphore_signal(swigCPtr, this);
  }

}
