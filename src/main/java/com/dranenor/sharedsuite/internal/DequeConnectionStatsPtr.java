/*
 * Wraps a native deque of ConnectionStats through a raw address held in swigCPtr, forwarding every
 * operation to a matching libooklasuiteJNI call. Each native call also gets the Java wrapper
 * itself, which keeps it reachable while the call runs. swigCMemOwn records whether this wrapper
 * must free the native object; delete frees it at most once and zeroes the address, and finalize
 * runs delete when the garbage collector reclaims the wrapper.
 */
package com.dranenor.sharedsuite.internal;

public class DequeConnectionStatsPtr {
  private transient long swigCPtr;
  /**
   * True for objects built by the public constructors; delete clears it before the native free, so
   * a repeated call skips the free.
   */
  protected transient boolean swigCMemOwn;

  protected DequeConnectionStatsPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, which is the address the native side receives when null is
   * passed to assign, push_back and the other element setters.
   */
  protected static long getCPtr(DequeConnectionStatsPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void assign(long n, ConnectionStats val) {
    libooklasuiteJNI.DequeConnectionStatsPtr_assign(swigCPtr, this, n, ConnectionStats.getCPtr(val), val);
  }

  public ConnectionStats back() {
    long cPtr = libooklasuiteJNI.DequeConnectionStatsPtr_back(swigCPtr, this);
    // A zero address from the native side becomes null; otherwise the address is wrapped in a new
    // ConnectionStats with true as its second argument. front and getitem follow the same rule.
    return (cPtr == 0) ? null : new ConnectionStats(cPtr, true);
  }

  public void clear() {
    libooklasuiteJNI.DequeConnectionStatsPtr_clear(swigCPtr, this);
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the checks and
   * free the same native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_DequeConnectionStatsPtr(swigCPtr);
      }
      // Zeroed even when this wrapper did not own the object, so delete on a non-owning wrapper
      // only detaches it.
      swigCPtr = 0;
    }
  }

  public void delitem(int i) {
    libooklasuiteJNI.DequeConnectionStatsPtr_delitem(swigCPtr, this, i);
  }

  public void delslice(int i, int j) {
    libooklasuiteJNI.DequeConnectionStatsPtr_delslice(swigCPtr, this, i, j);
  }

  public boolean empty() {
    return libooklasuiteJNI.DequeConnectionStatsPtr_empty(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public ConnectionStats front() {
    long cPtr = libooklasuiteJNI.DequeConnectionStatsPtr_front(swigCPtr, this);
    return (cPtr == 0) ? null : new ConnectionStats(cPtr, true);
  }

  public ConnectionStats getitem(int i) {
    long cPtr = libooklasuiteJNI.DequeConnectionStatsPtr_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new ConnectionStats(cPtr, true);
  }

  public DequeConnectionStats getslice(int i, int j) {
    // Unlike the element getters there is no zero check: the returned address is always wrapped in
    // a new DequeConnectionStats.
    return new DequeConnectionStats(libooklasuiteJNI.DequeConnectionStatsPtr_getslice(swigCPtr, this, i, j), true);
  }

  public long max_size() {
    return libooklasuiteJNI.DequeConnectionStatsPtr_max_size(swigCPtr, this);
  }

  public void pop_back() {
    libooklasuiteJNI.DequeConnectionStatsPtr_pop_back(swigCPtr, this);
  }

  public void pop_front() {
    libooklasuiteJNI.DequeConnectionStatsPtr_pop_front(swigCPtr, this);
  }

  public void push_back(ConnectionStats x) {
    libooklasuiteJNI.DequeConnectionStatsPtr_push_back(swigCPtr, this, ConnectionStats.getCPtr(x), x);
  }

  public void push_front(ConnectionStats x) {
    libooklasuiteJNI.DequeConnectionStatsPtr_push_front(swigCPtr, this, ConnectionStats.getCPtr(x), x);
  }

  public void resize(long n, ConnectionStats x) {
    libooklasuiteJNI.DequeConnectionStatsPtr_resize__SWIG_0(swigCPtr, this, n, ConnectionStats.getCPtr(x), x);
  }

  public void setitem(int i, ConnectionStats val) {
    libooklasuiteJNI.DequeConnectionStatsPtr_setitem(swigCPtr, this, i, ConnectionStats.getCPtr(val), val);
  }

  public void setslice(int i, int j, DequeConnectionStats v) {
    libooklasuiteJNI.DequeConnectionStatsPtr_setslice(swigCPtr, this, i, j, DequeConnectionStats.getCPtr(v), v);
  }

  public long size() {
    return libooklasuiteJNI.DequeConnectionStatsPtr_size(swigCPtr, this);
  }

  public void swap(DequeConnectionStats v) {
    libooklasuiteJNI.DequeConnectionStatsPtr_swap(swigCPtr, this, DequeConnectionStats.getCPtr(v), v);
  }

  public void resize(long n) {
    libooklasuiteJNI.DequeConnectionStatsPtr_resize__SWIG_1(swigCPtr, this, n);
  }

  /**
   * Each public constructor obtains a fresh native object and passes true, so the new wrapper owns
   * it and frees it on delete.
   */
  public DequeConnectionStatsPtr() {
    this(libooklasuiteJNI.new_DequeConnectionStatsPtr__SWIG_0(), true);
  }

  public DequeConnectionStatsPtr(long n, ConnectionStats value) {
    this(libooklasuiteJNI.new_DequeConnectionStatsPtr__SWIG_1(n, ConnectionStats.getCPtr(value), value), true);
  }

  public DequeConnectionStatsPtr(long n) {
    this(libooklasuiteJNI.new_DequeConnectionStatsPtr__SWIG_2(n), true);
  }

  public DequeConnectionStatsPtr(DequeConnectionStats rhs) {
    this(libooklasuiteJNI.new_DequeConnectionStatsPtr__SWIG_3(DequeConnectionStats.getCPtr(rhs), rhs), true);
  }

}
