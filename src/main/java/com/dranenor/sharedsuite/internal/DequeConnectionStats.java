/*
 * Exposes a native double-ended queue of ConnectionStats to Java. Each method forwards swigCPtr
 * and this over JNI, plus the native pointer of any ConnectionStats or DequeConnectionStats
 * argument. Element access returns new ConnectionStats wrappers around native pointers. Elements
 * are addressed by int index, while sizes and counts travel as long. The public constructors take
 * ownership, delete frees owned memory once, and swigRelease transfers ownership away.
 */
package com.dranenor.sharedsuite.internal;

public class DequeConnectionStats {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DequeConnectionStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DequeConnectionStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership and returns the native pointer. Ownership is cleared before delete so that
   * delete does not free it; an unowned wrapper throws instead.
   */
  protected static long swigRelease(DequeConnectionStats obj) {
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

  public void assign(long count, ConnectionStats value) {
    libooklasuiteJNI.DequeConnectionStats_assign(swigCPtr, this, count, ConnectionStats.getCPtr(value), value);
  }

  /**
   * A zero pointer from the native side becomes null; otherwise the new wrapper is built with
   * ownership flag true. front and getitem wrap their results the same way.
   */
  public ConnectionStats back() {
    long cPtr = libooklasuiteJNI.DequeConnectionStats_back(swigCPtr, this);
    return (cPtr == 0) ? null : new ConnectionStats(cPtr, true);
  }

  public void clear() {
    libooklasuiteJNI.DequeConnectionStats_clear(swigCPtr, this);
  }

  /**
   * Frees native memory only when owned and zeroes swigCPtr, so repeated calls and the finalizer
   * do nothing further.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_DequeConnectionStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void delitem(int i) {
    libooklasuiteJNI.DequeConnectionStats_delitem(swigCPtr, this, i);
  }

  public void delslice(int i, int j) {
    libooklasuiteJNI.DequeConnectionStats_delslice(swigCPtr, this, i, j);
  }

  public boolean empty() {
    return libooklasuiteJNI.DequeConnectionStats_empty(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public ConnectionStats front() {
    long cPtr = libooklasuiteJNI.DequeConnectionStats_front(swigCPtr, this);
    return (cPtr == 0) ? null : new ConnectionStats(cPtr, true);
  }

  public ConnectionStats getitem(int i) {
    long cPtr = libooklasuiteJNI.DequeConnectionStats_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new ConnectionStats(cPtr, true);
  }

  /**
   * The slice comes back as a separate deque wrapper that owns its native memory, so its own
   * delete frees it.
   */
  public DequeConnectionStats getslice(int i, int j) {
    return new DequeConnectionStats(libooklasuiteJNI.DequeConnectionStats_getslice(swigCPtr, this, i, j), true);
  }

  public long max_size() {
    return libooklasuiteJNI.DequeConnectionStats_max_size(swigCPtr, this);
  }

  public void pop_back() {
    libooklasuiteJNI.DequeConnectionStats_pop_back(swigCPtr, this);
  }

  public void pop_front() {
    libooklasuiteJNI.DequeConnectionStats_pop_front(swigCPtr, this);
  }

  public void push_back(ConnectionStats x) {
    libooklasuiteJNI.DequeConnectionStats_push_back(swigCPtr, this, ConnectionStats.getCPtr(x), x);
  }

  public void push_front(ConnectionStats x) {
    libooklasuiteJNI.DequeConnectionStats_push_front(swigCPtr, this, ConnectionStats.getCPtr(x), x);
  }

  /**
   * Two resize overloads: this one also passes a value's native pointer, while the one-argument
   * form further down passes only the count.
   */
  public void resize(long count, ConnectionStats value) {
    libooklasuiteJNI.DequeConnectionStats_resize__SWIG_0(swigCPtr, this, count, ConnectionStats.getCPtr(value), value);
  }

  public void setitem(int i, ConnectionStats v) {
    libooklasuiteJNI.DequeConnectionStats_setitem(swigCPtr, this, i, ConnectionStats.getCPtr(v), v);
  }

  public void setslice(int i, int j, DequeConnectionStats v) {
    libooklasuiteJNI.DequeConnectionStats_setslice(swigCPtr, this, i, j, DequeConnectionStats.getCPtr(v), v);
  }

  public long size() {
    return libooklasuiteJNI.DequeConnectionStats_size(swigCPtr, this);
  }

  /**
   * Exchanges contents at the native level. The Java fields of both wrappers, including their
   * pointers and ownership flags, stay unchanged.
   */
  public void swap(DequeConnectionStats other) {
    libooklasuiteJNI.DequeConnectionStats_swap(swigCPtr, this, DequeConnectionStats.getCPtr(other), other);
  }

  public void resize(long count) {
    libooklasuiteJNI.DequeConnectionStats_resize__SWIG_1(swigCPtr, this, count);
  }

  public DequeConnectionStats() {
    this(libooklasuiteJNI.new_DequeConnectionStats__SWIG_0(), true);
  }

  public DequeConnectionStats(long count, ConnectionStats value) {
    this(libooklasuiteJNI.new_DequeConnectionStats__SWIG_1(count, ConnectionStats.getCPtr(value), value), true);
  }

  public DequeConnectionStats(long initialSize) {
    this(libooklasuiteJNI.new_DequeConnectionStats__SWIG_2(initialSize), true);
  }

  /**
   * Copy constructor; a null argument sends native pointer 0.
   */
  public DequeConnectionStats(DequeConnectionStats other) {
    this(libooklasuiteJNI.new_DequeConnectionStats__SWIG_3(DequeConnectionStats.getCPtr(other), other), true);
  }

}
