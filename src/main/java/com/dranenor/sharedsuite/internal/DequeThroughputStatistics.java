/*
 * Gives Java code a native deque of ThroughputStatistics records through a handle made of a native
 * address and an ownership flag. Each method hands the address, plus the wrapper itself, to a
 * static bridge method, so the elements never live in Java objects. Public constructors, the copy
 * constructor and getslice create wrappers that own their deque. Element accessors create wrappers
 * that do not own what they point at. The life cycle is the same as the Sample deque: delete or
 * finalize frees owned memory once, then zeroes the address.
 */
package com.dranenor.sharedsuite.internal;

public class DequeThroughputStatistics {
  /**
   * Ownership flag. Only an owning wrapper calls the native destructor, and it clears the flag
   * first so the destructor cannot run twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DequeThroughputStatistics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DequeThroughputStatistics obj) {
    // Null becomes address zero for the native side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership and returns the raw address for another holder to manage. It throws when
   * this wrapper was not the owner. Clearing the flag before delete means delete zeroes the
   * pointer without freeing it.
   */
  protected static long swigRelease(DequeThroughputStatistics obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Frees owned memory from the collector thread if delete was never called. Otherwise it sees a
    // zero pointer and does nothing.
    delete();
  }

  /**
   * The synchronized check-then-clear lets only one caller reach the native destructor.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_DequeThroughputStatistics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DequeThroughputStatistics() {
    this(libooklasuiteJNI.new_DequeThroughputStatistics__SWIG_0(), true);
  }

  public DequeThroughputStatistics(long count, ThroughputStatistics value) {
    // Builds a deque holding count copies of value. The value wrapper rides along to stay
    // reachable during the call.
    this(libooklasuiteJNI.new_DequeThroughputStatistics__SWIG_1(count, ThroughputStatistics.getCPtr(value), value), true);
  }

  public DequeThroughputStatistics(long count) {
    // Builds a deque of count elements without a supplied value.
    this(libooklasuiteJNI.new_DequeThroughputStatistics__SWIG_2(count), true);
  }

  public DequeThroughputStatistics(DequeThroughputStatistics other) {
    // The other deque is passed both as an address and as an object so it cannot be collected
    // mid-copy.
    this(libooklasuiteJNI.new_DequeThroughputStatistics__SWIG_3(DequeThroughputStatistics.getCPtr(other), other), true);
  }

  public void assign(long n, ThroughputStatistics u) {
    libooklasuiteJNI.DequeThroughputStatistics_assign(swigCPtr, this, n, ThroughputStatistics.getCPtr(u), u);
  }

  public ThroughputStatistics back() {
    // Non-owning view, so deleting the returned wrapper does not remove or free the element.
    return new ThroughputStatistics(libooklasuiteJNI.DequeThroughputStatistics_back(swigCPtr, this), false);
  }

  public void clear() {
    libooklasuiteJNI.DequeThroughputStatistics_clear(swigCPtr, this);
  }

  public boolean empty() {
    return libooklasuiteJNI.DequeThroughputStatistics_empty(swigCPtr, this);
  }

  public ThroughputStatistics front() {
    return new ThroughputStatistics(libooklasuiteJNI.DequeThroughputStatistics_front(swigCPtr, this), false);
  }

  public long max_size() {
    return libooklasuiteJNI.DequeThroughputStatistics_max_size(swigCPtr, this);
  }

  public void pop_back() {
    libooklasuiteJNI.DequeThroughputStatistics_pop_back(swigCPtr, this);
  }

  public void pop_front() {
    libooklasuiteJNI.DequeThroughputStatistics_pop_front(swigCPtr, this);
  }

  public void push_back(ThroughputStatistics x) {
    libooklasuiteJNI.DequeThroughputStatistics_push_back(swigCPtr, this, ThroughputStatistics.getCPtr(x), x);
  }

  public void push_front(ThroughputStatistics x) {
    libooklasuiteJNI.DequeThroughputStatistics_push_front(swigCPtr, this, ThroughputStatistics.getCPtr(x), x);
  }

  public void resize(long n, ThroughputStatistics c) {
    // Two resize overloads map to different native entry points; this one supplies a fill value
    // for new elements.
    libooklasuiteJNI.DequeThroughputStatistics_resize__SWIG_0(swigCPtr, this, n, ThroughputStatistics.getCPtr(c), c);
  }

  public long size() {
    return libooklasuiteJNI.DequeThroughputStatistics_size(swigCPtr, this);
  }

  public void swap(DequeThroughputStatistics other) {
    libooklasuiteJNI.DequeThroughputStatistics_swap(swigCPtr, this, DequeThroughputStatistics.getCPtr(other), other);
  }

  public void resize(long n) {
    libooklasuiteJNI.DequeThroughputStatistics_resize__SWIG_1(swigCPtr, this, n);
  }

  public void setitem(int index, ThroughputStatistics val) {
    libooklasuiteJNI.DequeThroughputStatistics_setitem(swigCPtr, this, index, ThroughputStatistics.getCPtr(val), val);
  }

  public ThroughputStatistics getitem(int index) {
    // Same non-owning view as front and back.
    return new ThroughputStatistics(libooklasuiteJNI.DequeThroughputStatistics_getitem(swigCPtr, this, index), false);
  }

  public void setslice(int index, int j, DequeThroughputStatistics val) {
    libooklasuiteJNI.DequeThroughputStatistics_setslice(swigCPtr, this, index, j, DequeThroughputStatistics.getCPtr(val), val);
  }

  public void delslice(int index, int j) {
    libooklasuiteJNI.DequeThroughputStatistics_delslice(swigCPtr, this, index, j);
  }

  public void delitem(int index) {
    libooklasuiteJNI.DequeThroughputStatistics_delitem(swigCPtr, this, index);
  }

  public DequeThroughputStatistics getslice(int index, int j) {
    // Returns an owning wrapper around the native slice.
    return new DequeThroughputStatistics(libooklasuiteJNI.DequeThroughputStatistics_getslice(swigCPtr, this, index, j), true);
  }

}
