/*
 * Presents a native vector of PingDetails as a java.util.List. size, get, set, add, remove, clear
 * and range removal each forward to a native method through swigCPtr, and AbstractList builds
 * iteration, indexOf, equals and the rest from size and get. Structural changes bump modCount so
 * AbstractList iterators fail fast. swigCMemOwn decides whether delete, or finalize as a fallback,
 * frees the native vector, and swigRelease hands the address elsewhere.
 */
package com.dranenor.sharedsuite.internal;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess tells library algorithms to loop by index through get, and each step is one native
 * call.
 */
public class VectorPingDetails extends AbstractList<PingDetails> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorPingDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorPingDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorPingDetails obj) {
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

  public synchronized void delete() {
    // swigCPtr is zeroed even for a borrowed vector, so any later delete, including the one from
    // finalize, does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_VectorPingDetails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  private void doAdd(PingDetails x) {
    libooklasuiteJNI.VectorPingDetails_doAdd__SWIG_0(swigCPtr, this, PingDetails.getCPtr(x), x);
  }

  private int doCapacity() {
    return libooklasuiteJNI.VectorPingDetails_doCapacity(swigCPtr, this);
  }

  private PingDetails doGet(int index) {
    // The element is wrapped with ownership false, while doRemove and doSet wrap theirs with true.
    return new PingDetails(libooklasuiteJNI.VectorPingDetails_doGet(swigCPtr, this, index), false);
  }

  private PingDetails doRemove(int index) {
    return new PingDetails(libooklasuiteJNI.VectorPingDetails_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int first, int last) {
    libooklasuiteJNI.VectorPingDetails_doRemoveRange(swigCPtr, this, first, last);
  }

  private void doReserve(int n) {
    libooklasuiteJNI.VectorPingDetails_doReserve(swigCPtr, this, n);
  }

  private PingDetails doSet(int index, PingDetails val) {
    return new PingDetails(libooklasuiteJNI.VectorPingDetails_doSet(swigCPtr, this, index, PingDetails.getCPtr(val), val), true);
  }

  private int doSize() {
    return libooklasuiteJNI.VectorPingDetails_doSize(swigCPtr, this);
  }

  public int capacity() {
    int val = doCapacity();
    return val;
  }

  @Override
  public void clear() {
    libooklasuiteJNI.VectorPingDetails_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return libooklasuiteJNI.VectorPingDetails_isEmpty(swigCPtr, this);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList calls this with toIndex exclusive, so subList(1, 3).clear() arrives here as
    // removeRange(1, 3) and removes indexes 1 and 2.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  @Override
  public int size() {
    int val = doSize();
    return val;
  }

  private void doAdd(int index, PingDetails val) {
    libooklasuiteJNI.VectorPingDetails_doAdd__SWIG_1(swigCPtr, this, index, PingDetails.getCPtr(val), val);
  }

  @Override
  public PingDetails get(int index) {
    PingDetails val = doGet(index);
    return val;
  }

  @Override
  public PingDetails remove(int index) {
    modCount++;
    PingDetails val = doRemove(index);
    return val;
  }

  @Override
  public PingDetails set(int index, PingDetails val) {
    PingDetails sval = doSet(index, val);
    // AbstractList.set does not modify modCount
    return sval;
  }

  @Override
  public boolean add(PingDetails val) {
    // Always true, as the List contract requires of an add that changes the list.
    modCount++;
    doAdd(val);
    return true;
  }

  public VectorPingDetails() {
    this(libooklasuiteJNI.new_VectorPingDetails__SWIG_0(), true);
  }

  public VectorPingDetails(VectorPingDetails other) {
    // A null other reaches the native side as address 0.
    this(libooklasuiteJNI.new_VectorPingDetails__SWIG_1(VectorPingDetails.getCPtr(other), other), true);
  }

  public VectorPingDetails(int count, PingDetails value) {
    this(libooklasuiteJNI.new_VectorPingDetails__SWIG_2(count, PingDetails.getCPtr(value), value), true);
  }

  public VectorPingDetails(PingDetails[] initialElements) {
    this();
    // One reserve covers the whole array before adding, e.g. a 5-element array gives reserve(5)
    // then 5 adds; a null array throws on length.
    reserve(initialElements.length);

    for (PingDetails element : initialElements) {
      add(element);
    }
  }

  @Override
  public void add(int index, PingDetails val) {
    modCount++;
    doAdd(index, val);
  }

  public VectorPingDetails(Iterable<PingDetails> initialElements) {
    this();
    // An Iterable's size is unknown, so elements are appended without reserving first.
    for (PingDetails element : initialElements) {
      add(element);
    }
  }

}
