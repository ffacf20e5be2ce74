/*
 * Wraps a native double-ended queue of Sample values in a Java object that holds only a native
 * address and an ownership flag. Each operation passes that address to a static method in the JNI
 * bridge class, together with this wrapper, so the elements stay on the native side. Public
 * constructors and getslice produce wrappers that own the deque and free it in delete. front, back
 * and getitem return Sample wrappers that do not own their native memory. After delete the stored
 * address is zero.
 */
package com.dranenor.sharedsuite.internal;

public class DequeThroughputSample {
  /**
   * True when this wrapper must free the native deque. It is cleared before freeing, so a second
   * delete or a later finalize cannot free the same memory twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DequeThroughputSample(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DequeThroughputSample obj) {
    // A null wrapper maps to address zero, which native calls receive in place of a missing
    // argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes ownership of the native address to a new holder. It throws if this wrapper does not own
   * the memory. Ownership is cleared before delete, so delete only zeroes the pointer and the
   * returned address stays allocated. A null argument yields zero.
   */
  protected static long swigRelease(DequeThroughputSample obj) {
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
    // Runs delete when the wrapper is collected. If delete was already called explicitly, the
    // pointer is zero and nothing happens.
    delete();
  }

  /**
   * Synchronized so an explicit delete and finalize cannot both see a nonzero owned pointer and
   * free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_DequeThroughputSample(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DequeThroughputSample() {
    this(libooklasuiteJNI.new_DequeThroughputSample__SWIG_0(), true);
  }

  public DequeThroughputSample(long count, Sample value) {
    // The Sample wrapper is passed alongside its address so it stays reachable while the native
    // constructor reads it.
    this(libooklasuiteJNI.new_DequeThroughputSample__SWIG_1(count, Sample.getCPtr(value), value), true);
  }

  public DequeThroughputSample(long count) {
    this(libooklasuiteJNI.new_DequeThroughputSample__SWIG_2(count), true);
  }

  public DequeThroughputSample(DequeThroughputSample other) {
    this(libooklasuiteJNI.new_DequeThroughputSample__SWIG_3(DequeThroughputSample.getCPtr(other), other), true);
  }

  public void assign(long n, Sample u) {
    // Replaces the contents with n copies of u.
    libooklasuiteJNI.DequeThroughputSample_assign(swigCPtr, this, n, Sample.getCPtr(u), u);
  }

  public Sample back() {
    // Returns a non-owning wrapper, so calling delete on it leaves the element in the deque
    // untouched.
    return new Sample(libooklasuiteJNI.DequeThroughputSample_back(swigCPtr, this), false);
  }

  public void clear() {
    libooklasuiteJNI.DequeThroughputSample_clear(swigCPtr, this);
  }

  public boolean empty() {
    return libooklasuiteJNI.DequeThroughputSample_empty(swigCPtr, this);
  }

  public Sample front() {
    return new Sample(libooklasuiteJNI.DequeThroughputSample_front(swigCPtr, this), false);
  }

  public long max_size() {
    return libooklasuiteJNI.DequeThroughputSample_max_size(swigCPtr, this);
  }

  public void pop_back() {
    libooklasuiteJNI.DequeThroughputSample_pop_back(swigCPtr, this);
  }

  public void pop_front() {
    libooklasuiteJNI.DequeThroughputSample_pop_front(swigCPtr, this);
  }

  public void push_back(Sample x) {
    libooklasuiteJNI.DequeThroughputSample_push_back(swigCPtr, this, Sample.getCPtr(x), x);
  }

  public void push_front(Sample x) {
    libooklasuiteJNI.DequeThroughputSample_push_front(swigCPtr, this, Sample.getCPtr(x), x);
  }

  public void resize(long n, Sample c) {
    libooklasuiteJNI.DequeThroughputSample_resize__SWIG_0(swigCPtr, this, n, Sample.getCPtr(c), c);
  }

  public long size() {
    return libooklasuiteJNI.DequeThroughputSample_size(swigCPtr, this);
  }

  public void swap(DequeThroughputSample other) {
    libooklasuiteJNI.DequeThroughputSample_swap(swigCPtr, this, DequeThroughputSample.getCPtr(other), other);
  }

  public void resize(long n) {
    libooklasuiteJNI.DequeThroughputSample_resize__SWIG_1(swigCPtr, this, n);
  }

  public void setitem(int index, Sample val) {
    libooklasuiteJNI.DequeThroughputSample_setitem(swigCPtr, this, index, Sample.getCPtr(val), val);
  }

  public Sample getitem(int index) {
    // Like front and back, this wraps the element without owning it.
    return new Sample(libooklasuiteJNI.DequeThroughputSample_getitem(swigCPtr, this, index), false);
  }

  /**
   * index and j are passed unchanged as int to the native range, while size and count use long.
   */
  public void setslice(int index, int j, DequeThroughputSample val) {
    libooklasuiteJNI.DequeThroughputSample_setslice(swigCPtr, this, index, j, DequeThroughputSample.getCPtr(val), val);
  }

  public void delslice(int index, int j) {
    libooklasuiteJNI.DequeThroughputSample_delslice(swigCPtr, this, index, j);
  }

  public void delitem(int index) {
    libooklasuiteJNI.DequeThroughputSample_delitem(swigCPtr, this, index);
  }

  public DequeThroughputSample getslice(int index, int j) {
    // The slice comes back owned by the new wrapper, so the caller is responsible for its native
    // memory through delete or finalize.
    return new DequeThroughputSample(libooklasuiteJNI.DequeThroughputSample_getslice(swigCPtr, this, index, j), true);
  }

}
