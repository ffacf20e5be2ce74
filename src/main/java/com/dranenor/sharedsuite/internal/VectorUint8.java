/*
 * Presents a native vector as a List of Short, with each element carried across the native
 * boundary as a Java short. Every operation passes the swigCPtr handle and this to a
 * libooklasuiteJNI method. Values are boxed on the way out and unboxed on the way in. swigCMemOwn,
 * delete, finalize and swigRelease control when the native storage is freed, and structural
 * changes bump modCount for fail-fast iteration.
 */
package com.dranenor.sharedsuite.internal;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorUint8 extends AbstractList<Short> implements RandomAccess {
  /**
   * True while this wrapper must free the native vector. It is cleared before the handle is given
   * up.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle, which is 0 after delete.
   */
  private transient long swigCPtr;

  protected VectorUint8(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(short x) {
    libooklasuiteJNI.VectorUint8_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private int doCapacity() {
    return libooklasuiteJNI.VectorUint8_doCapacity(swigCPtr, this);
  }

  private short doGet(int index) {
    // Returns a primitive short, which get then boxes into a Short.
    return libooklasuiteJNI.VectorUint8_doGet(swigCPtr, this, index);
  }

  private short doRemove(int index) {
    return libooklasuiteJNI.VectorUint8_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    libooklasuiteJNI.VectorUint8_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int n) {
    libooklasuiteJNI.VectorUint8_doReserve(swigCPtr, this, n);
  }

  private short doSet(int index, short e) {
    return libooklasuiteJNI.VectorUint8_doSet(swigCPtr, this, index, e);
  }

  private int doSize() {
    return libooklasuiteJNI.VectorUint8_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorUint8 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorUint8 obj) {
    // Returns the handle to the caller after clearing ownership, so the delete call that follows
    // frees nothing. It throws if this wrapper is not the owner, and returns 0 for null.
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
    libooklasuiteJNI.VectorUint8_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // Idempotent and synchronized, so the native vector is freed at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_VectorUint8(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return libooklasuiteJNI.VectorUint8_isEmpty(swigCPtr, this);
  }

  @SuppressWarnings("unused")
  protected void removeRange(int fromIndex, int toIndex) {
    // Counts as a structural change, so iterators detect it.
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int __index, short __x) {
    libooklasuiteJNI.VectorUint8_doAdd__SWIG_1(swigCPtr, this, __index, __x);
  }

  public Short get(int index) {
    return (Short) doGet(index);
  }

  public Short remove(int __index) {
    ++modCount;
    return (Short) doRemove(__index);
  }

  public Short set(int __index, Short __x) {
    return (Short) doSet(__index, (Short) __x);
  }

  public boolean add(Short __x) {
    ++modCount;
    // The Short is unboxed here, so a null element throws NullPointerException before any native
    // call is made.
    doAdd((Short) __x);
    return true;
  }

  public VectorUint8(short[] initialElements) {
    this();
    // Reserves room for the whole array first; each short is then boxed and unboxed again by add.
    reserve(initialElements.length);

    for (short element : initialElements) {
      add(element);
    }
  }

  public void add(int index, Short element) {
    ++modCount;
    doAdd(index, (Short) element);
  }

  public VectorUint8(Iterable<Short> initialElements) {
    this();
    // Each element is unboxed, so a null in the iterable throws NullPointerException midway, after
    // the earlier elements were already added.
    for (short element : initialElements) {
      add(element);
    }
  }

  public VectorUint8() {
    this(libooklasuiteJNI.new_VectorUint8__SWIG_0(), true);
  }

  public VectorUint8(VectorUint8 other) {
    this(libooklasuiteJNI.new_VectorUint8__SWIG_1(getCPtr(other), other), true);
  }

  public VectorUint8(int count, short value) {
    this(libooklasuiteJNI.new_VectorUint8__SWIG_2(count, value), true);
  }
}
