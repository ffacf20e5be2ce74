/*
 * Presents a native vector of TraceHost objects as a Java List. A long handle (swigCPtr)
 * identifies the native vector, and every list operation forwards it, together with this, to a
 * static libooklasuiteJNI method. The swigCMemOwn flag decides whether delete frees the native
 * storage. Construction, delete, finalize and swigRelease together make sure the native vector is
 * freed at most once. Structural changes bump modCount so the iterators inherited from
 * AbstractList fail fast.
 */
package com.dranenor.sharedsuite.internal;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTraceHost extends AbstractList<TraceHost> implements RandomAccess {
  /**
   * True while this wrapper is responsible for freeing the native vector. delete and swigRelease
   * clear it before the handle is dropped.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Handle passed to every native call. It becomes 0 after delete, and later calls then pass 0.
   */
  private transient long swigCPtr;

  protected VectorTraceHost(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TraceHost x) {
    // Both the element's handle and the Java object are passed, so the argument stays reachable
    // for the length of the native call.
    libooklasuiteJNI.VectorTraceHost_doAdd__SWIG_0(swigCPtr, this, TraceHost.getCPtr(x), x);
  }

  private int doCapacity() {
    return libooklasuiteJNI.VectorTraceHost_doCapacity(swigCPtr, this);
  }

  private TraceHost doGet(int index) {
    // Built as non-owning, so deleting the returned wrapper leaves the element's storage to this
    // vector.
    return new TraceHost(libooklasuiteJNI.VectorTraceHost_doGet(swigCPtr, this, index), false);
  }

  private TraceHost doRemove(int index) {
    // Built as owning, so the removed element is freed when the returned wrapper is deleted or
    // finalized.
    return new TraceHost(libooklasuiteJNI.VectorTraceHost_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    libooklasuiteJNI.VectorTraceHost_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    libooklasuiteJNI.VectorTraceHost_doReserve(swigCPtr, this, n);
  }

  private TraceHost doSet(int index, TraceHost e) {
    // The previous element comes back as an owning wrapper, the same as with doRemove.
    return new TraceHost(
        libooklasuiteJNI.VectorTraceHost_doSet(swigCPtr, this, index, TraceHost.getCPtr(e), e),
        true);
  }

  private int doSize() {
    return libooklasuiteJNI.VectorTraceHost_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorTraceHost obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorTraceHost obj) {
    // Hands the native vector over to the caller. Ownership is cleared before delete, so delete
    // only zeroes the handle and frees nothing. A non-owner throws instead, and a null wrapper
    // yields 0.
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

  public int capacity() {
    return doCapacity();
  }

  public void clear() {
    libooklasuiteJNI.VectorTraceHost_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // Synchronized and idempotent: a second call sees handle 0 and returns, so the native free
    // runs at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_VectorTraceHost(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return libooklasuiteJNI.VectorTraceHost_isEmpty(swigCPtr, this);
  }

  @SuppressWarnings("unused")
  protected void removeRange(int fromIndex, int toIndex) {
    // Counts as a structural change, so open iterators fail fast.
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int __index, TraceHost __x) {
    libooklasuiteJNI.VectorTraceHost_doAdd__SWIG_1(
        swigCPtr, this, __index, TraceHost.getCPtr(__x), __x);
  }

  public TraceHost get(int index) {
    return doGet(index);
  }

  public TraceHost remove(int __index) {
    ++modCount;
    return doRemove(__index);
  }

  public TraceHost set(int __index, TraceHost __x) {
    return doSet(__index, __x);
  }

  public boolean add(TraceHost __x) {
    ++modCount;
    doAdd(__x);
    return true;
  }

  public VectorTraceHost(TraceHost[] initialElements) {
    this();
    // Reserves room for every element before adding them one at a time.
    reserve(initialElements.length);

    for (TraceHost element : initialElements) {
      add(element);
    }
  }

  public void add(int index, TraceHost element) {
    ++modCount;
    doAdd(index, element);
  }

  public VectorTraceHost(Iterable<TraceHost> initialElements) {
    this();
    // The size is unknown up front, so there is no reserve call here.
    for (TraceHost element : initialElements) {
      add(element);
    }
  }

  public VectorTraceHost() {
    // Creates an empty native vector that this wrapper owns.
    this(libooklasuiteJNI.new_VectorTraceHost__SWIG_0(), true);
  }

  public VectorTraceHost(VectorTraceHost other) {
    this(libooklasuiteJNI.new_VectorTraceHost__SWIG_1(getCPtr(other), other), true);
  }

  public VectorTraceHost(int count, TraceHost value) {
    this(libooklasuiteJNI.new_VectorTraceHost__SWIG_2(count, TraceHost.getCPtr(value), value), true);
  }
}
