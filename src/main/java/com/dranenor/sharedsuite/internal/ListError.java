/*
 * Presents a native list of Error objects as a java.util.List by extending AbstractSequentialList,
 * so the inherited index-based get, set, add and remove all go through listIterator. The nested
 * Iterator wraps a native position. The anonymous ListIterator keeps the current position and the
 * one last returned, and forwards moves, reads, writes and index queries to the private native
 * helpers. Every native call here that yields a position or an element comes back as a new owning
 * wrapper, so each step allocates a Java object whose native side is released by delete or
 * finalization.
 */
package com.dranenor.sharedsuite.internal;

import java.util.NoSuchElementException;

public class ListError extends java.util.AbstractSequentialList<Error> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ListError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ListError obj) {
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
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ListError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Owning wrapper around a native list position. The unchecked methods do no bounds test, so
   * callers check hasNext or an index first, as the list iterator below does.
   */
  public static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(Iterator obj) {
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
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          libooklasuiteJNI.delete_ListError_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Returns the element at this position, wrapped as an owning Error.
     */
    public Error deref_unchecked() {
      return new Error(libooklasuiteJNI.ListError_Iterator_deref_unchecked(swigCPtr, this), true);
    }

    /**
     * Each move returns a new Iterator instead of changing this one, which is left as it is.
     */
    public Iterator previous_unchecked() {
      return new Iterator(libooklasuiteJNI.ListError_Iterator_previous_unchecked(swigCPtr, this), true);
    }

    public Iterator next_unchecked() {
      return new Iterator(libooklasuiteJNI.ListError_Iterator_next_unchecked(swigCPtr, this), true);
    }

    /**
     * listIterator uses this to reach an index from begin. For example, index 2 advances two steps
     * past the first element.
     */
    public Iterator advance_unchecked(int jumps) {
      return new Iterator(libooklasuiteJNI.ListError_Iterator_advance_unchecked(swigCPtr, this, jumps), true);
    }

    public void set_unchecked(Error val) {
      libooklasuiteJNI.ListError_Iterator_set_unchecked(swigCPtr, this, Error.getCPtr(val), val);
    }

  }

  private Iterator begin() {
    return new Iterator(libooklasuiteJNI.ListError_begin(swigCPtr, this), true);
  }

  public Iterator end() {
    return new Iterator(libooklasuiteJNI.ListError_end(swigCPtr, this), true);
  }

  private int doSize() {
    return libooklasuiteJNI.ListError_doSize(swigCPtr, this);
  }

  /**
   * Inserts the element at the given position and returns a new position wrapper. It is private
   * and is reached only through the list iterator's add.
   */
  private Iterator insert(Iterator position, Error element) {
    return new Iterator(libooklasuiteJNI.ListError_insert(swigCPtr, this, Iterator.getCPtr(position), position, Error.getCPtr(element), element), true);
  }

  public Iterator remove(Iterator position) {
    return new Iterator(libooklasuiteJNI.ListError_remove(swigCPtr, this, Iterator.getCPtr(position), position), true);
  }

  private boolean doHasNext(Iterator position) {
    return libooklasuiteJNI.ListError_doHasNext(swigCPtr, this, Iterator.getCPtr(position), position);
  }

  private int doNextIndex(Iterator position) {
    return libooklasuiteJNI.ListError_doNextIndex(swigCPtr, this, Iterator.getCPtr(position), position);
  }

  private int doPreviousIndex(Iterator position) {
    return libooklasuiteJNI.ListError_doPreviousIndex(swigCPtr, this, Iterator.getCPtr(position), position);
  }

  public boolean isEmpty() {
    return libooklasuiteJNI.ListError_isEmpty(swigCPtr, this);
  }

  public void clear() {
    libooklasuiteJNI.ListError_clear(swigCPtr, this);
  }

  public ListError() {
    this(libooklasuiteJNI.new_ListError__SWIG_0(), true);
  }

  /**
   * A null copy passes pointer 0 to the native copy constructor.
   */
  public ListError(ListError copy) {
    this(libooklasuiteJNI.new_ListError__SWIG_1(ListError.getCPtr(copy), copy), true);
  }

  public ListError(int size, Error value) {
    this(libooklasuiteJNI.new_ListError__SWIG_2(size, Error.getCPtr(value), value), true);
  }

  public int size() {
    return (int) doSize();
  }

  /**
   * init range-checks index against size, allowing index equal to size for the position past the
   * last element. It then starts at begin and advances index steps.
   */
  public java.util.ListIterator<Error> listIterator(int index) {
    return new java.util.ListIterator<Error>() {
      private Iterator pos;
      // The position last returned by next or previous, or by add. It is set to null after remove,
      // so a second remove, or a set before any move, throws IllegalStateException.
      private Iterator last;

      private java.util.ListIterator<Error> init(int index) {
        if (index < 0 || index > size())
          throw new IndexOutOfBoundsException("Index: " + index);
        pos = begin();
        pos = pos.advance_unchecked(index);
        return this;
      }

      public boolean hasNext() {
        return doHasNext(pos);
      }

      public boolean hasPrevious() {
        // Relies on the native previous index being -1 at the first position.
        return previousIndex() != -1;
      }

      public int nextIndex() {
        return doNextIndex(pos);
      }

      public int previousIndex() {
        return doPreviousIndex(pos);
      }

      public void remove() {
        if (last == null)
          throw new IllegalStateException();
        // Qualified with ListError.this because the iterator's own no-argument remove would
        // otherwise shadow the list method.
        ListError.this.remove(last);
        last = null;
      }

      public void add(Error x) {
        // Records the position returned by insert as last, so set or remove may follow an add.
        last = insert(pos, x);
      }

      public Error next() {
        if (!hasNext())
          throw new NoSuchElementException();
        last = pos;
        pos = pos.next_unchecked();
        // last holds the position before the step, so the returned element is the one passed over.
        // For example, starting at index 0, next returns element 0 and leaves pos at index 1.
        return last.deref_unchecked();
      }

      public Error previous() {
        if (previousIndex() < 0)
          throw new NoSuchElementException();
        last = pos;
        pos = pos.previous_unchecked();
        return last.deref_unchecked();
      }

      public void set(Error x) {
        Iterator iterator = last;
        if (iterator == null)
          throw new IllegalStateException();
        last.set_unchecked(x);
      }

    }.init(index);
  }

  /**
   * Appends at the native tail and, as the Collection contract requires for a list, always reports
   * true.
   */
  public boolean add(Error x) {
    addLast(x);
    return true;
  }

  /**
   * Fills the new empty list through one iterator created at index 0. Its add never moves pos, so
   * each element goes in at that same position.
   */
  public ListError(java.util.Collection<Error> in) {
    this();
    java.util.ListIterator<Error> it = listIterator(0);
    for (Error val : in) it.add(val);
  }

  public void addFirst(Error x) {
    libooklasuiteJNI.ListError_addFirst(swigCPtr, this, Error.getCPtr(x), x);
  }

  public void addLast(Error x) {
    libooklasuiteJNI.ListError_addLast(swigCPtr, this, Error.getCPtr(x), x);
  }

  public void removeFirst() {
    libooklasuiteJNI.ListError_removeFirst(swigCPtr, this);
  }

  public void removeLast() {
    libooklasuiteJNI.ListError_removeLast(swigCPtr, this);
  }

}
