/*
 * Exposes a native double-ended queue of Int64Pair, with the same operations and ownership
 * handling as the ConnectionStats deque. Every call forwards swigCPtr, this and the native
 * pointers of any arguments over JNI. front, back and getitem wrap the returned pointer with
 * ownership flag false and no zero check. The public constructors and getslice produce owning
 * deque wrappers that delete or the finalizer frees.
 */
package com.dranenor.sharedsuite.internal;

public class DequeInt64Pair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DequeInt64Pair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DequeInt64Pair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership and returns the native pointer. Ownership is cleared before delete so that
   * nothing is freed; an unowned wrapper throws instead.
   */
  protected static long swigRelease(DequeInt64Pair obj) {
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

  public void assign(long count, Int64Pair value) {
    libooklasuiteJNI.DequeInt64Pair_assign(swigCPtr, this, count, Int64Pair.getCPtr(value), value);
  }

  /**
   * Built with ownership flag false, so the wrapper does not claim the element. With no zero
   * check, the result is never null.
   */
  public Int64Pair back() {
    return new Int64Pair(libooklasuiteJNI.DequeInt64Pair_back(swigCPtr, this), false);
  }

  public void clear() {
    libooklasuiteJNI.DequeInt64Pair_clear(swigCPtr, this);
  }

  /**
   * Frees native memory only when owned, then zeroes swigCPtr so later calls and the finalizer are
   * no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_DequeInt64Pair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void delitem(int i) {
    libooklasuiteJNI.DequeInt64Pair_delitem(swigCPtr, this, i);
  }

  public void delslice(int i, int j) {
    libooklasuiteJNI.DequeInt64Pair_delslice(swigCPtr, this, i, j);
  }

  public boolean empty() {
    return libooklasuiteJNI.DequeInt64Pair_empty(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public Int64Pair front() {
    return new Int64Pair(libooklasuiteJNI.DequeInt64Pair_front(swigCPtr, this), false);
  }

  /**
   * Same non-owning wrapping as front and back, addressed by int index.
   */
  public Int64Pair getitem(int i) {
    return new Int64Pair(libooklasuiteJNI.DequeInt64Pair_getitem(swigCPtr, this, i), false);
  }

  /**
   * The slice is a new deque wrapper that owns its native memory.
   */
  public DequeInt64Pair getslice(int i, int j) {
    return new DequeInt64Pair(libooklasuiteJNI.DequeInt64Pair_getslice(swigCPtr, this, i, j), true);
  }

  public long max_size() {
    return libooklasuiteJNI.DequeInt64Pair_max_size(swigCPtr, this);
  }

  public void pop_back() {
    libooklasuiteJNI.DequeInt64Pair_pop_back(swigCPtr, this);
  }

  public void pop_front() {
    libooklasuiteJNI.DequeInt64Pair_pop_front(swigCPtr, this);
  }

  public void push_back(Int64Pair x) {
    libooklasuiteJNI.DequeInt64Pair_push_back(swigCPtr, this, Int64Pair.getCPtr(x), x);
  }

  public void push_front(Int64Pair x) {
    libooklasuiteJNI.DequeInt64Pair_push_front(swigCPtr, this, Int64Pair.getCPtr(x), x);
  }

  /**
   * Two resize overloads: this one passes a value's native pointer, while the one-argument form
   * passes only the count.
   */
  public void resize(long count, Int64Pair value) {
    libooklasuiteJNI.DequeInt64Pair_resize__SWIG_0(swigCPtr, this, count, Int64Pair.getCPtr(value), value);
  }

  public void setitem(int i, Int64Pair v) {
    libooklasuiteJNI.DequeInt64Pair_setitem(swigCPtr, this, i, Int64Pair.getCPtr(v), v);
  }

  public void setslice(int i, int j, DequeInt64Pair v) {
    libooklasuiteJNI.DequeInt64Pair_setslice(swigCPtr, this, i, j, DequeInt64Pair.getCPtr(v), v);
  }

  public long size() {
    return libooklasuiteJNI.DequeInt64Pair_size(swigCPtr, this);
  }

  /**
   * Exchanges contents at the native level. Both wrappers keep their own pointers and ownership
   * flags.
   */
  public void swap(DequeInt64Pair other) {
    libooklasuiteJNI.DequeInt64Pair_swap(swigCPtr, this, DequeInt64Pair.getCPtr(other), other);
  }

  public void resize(long count) {
    libooklasuiteJNI.DequeInt64Pair_resize__SWIG_1(swigCPtr, this, count);
  }

  public DequeInt64Pair() {
    this(libooklasuiteJNI.new_DequeInt64Pair__SWIG_0(), true);
  }

  public DequeInt64Pair(long count, Int64Pair value) {
    this(libooklasuiteJNI.new_DequeInt64Pair__SWIG_1(count, Int64Pair.getCPtr(value), value), true);
  }

  public DequeInt64Pair(long initialSize) {
    this(libooklasuiteJNI.new_DequeInt64Pair__SWIG_2(initialSize), true);
  }

  /**
   * Copy constructor; a null argument sends native pointer 0.
   */
  public DequeInt64Pair(DequeInt64Pair other) {
    this(libooklasuiteJNI.new_DequeInt64Pair__SWIG_3(DequeInt64Pair.getCPtr(other), other), true);
  }

}
