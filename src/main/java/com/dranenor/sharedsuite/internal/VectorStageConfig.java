/*
 * Backs a java.util.List of StageConfig with a native vector reached through swigCPtr. Reads,
 * writes, inserts and removals go to native methods. AbstractList derives iteration, contains and
 * equality from size and get, and the modCount bumps on add, remove and removeRange make its
 * iterators fail fast. swigCMemOwn decides whether delete frees the vector, delete runs its body
 * once, and swigRelease transfers the address to other code.
 */
package com.dranenor.sharedsuite.internal;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorStageConfig extends AbstractList<StageConfig> implements RandomAccess {
  /**
   * True when this wrapper must free the native vector; the public constructors always set it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorStageConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorStageConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorStageConfig obj) {
    long ptr = 0;
    if (obj != null) {
      // A borrowed vector cannot be released. An owned one is disowned before delete, so only
      // swigCPtr is zeroed and the caller takes over the returned address.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_VectorStageConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  private void doAdd(StageConfig x) {
    libooklasuiteJNI.VectorStageConfig_doAdd__SWIG_0(swigCPtr, this, StageConfig.getCPtr(x), x);
  }

  private int doCapacity() {
    return libooklasuiteJNI.VectorStageConfig_doCapacity(swigCPtr, this);
  }

  private StageConfig doGet(int index) {
    // get hands out elements wrapped with ownership false; doRemove and doSet below use true.
    return new StageConfig(libooklasuiteJNI.VectorStageConfig_doGet(swigCPtr, this, index), false);
  }

  private StageConfig doRemove(int index) {
    return new StageConfig(libooklasuiteJNI.VectorStageConfig_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int first, int last) {
    // first and last arrive as the fromIndex and toIndex of removeRange, the latter exclusive by
    // the AbstractList contract.
    libooklasuiteJNI.VectorStageConfig_doRemoveRange(swigCPtr, this, first, last);
  }

  private void doReserve(int n) {
    libooklasuiteJNI.VectorStageConfig_doReserve(swigCPtr, this, n);
  }

  private StageConfig doSet(int index, StageConfig val) {
    return new StageConfig(libooklasuiteJNI.VectorStageConfig_doSet(swigCPtr, this, index, StageConfig.getCPtr(val), val), true);
  }

  private int doSize() {
    return libooklasuiteJNI.VectorStageConfig_doSize(swigCPtr, this);
  }

  public int capacity() {
    int val = doCapacity();
    return val;
  }

  @Override
  public void clear() {
    libooklasuiteJNI.VectorStageConfig_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return libooklasuiteJNI.VectorStageConfig_isEmpty(swigCPtr, this);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // For removeRange(1, 4), indexes 1, 2 and 3 are removed.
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

  private void doAdd(int index, StageConfig val) {
    libooklasuiteJNI.VectorStageConfig_doAdd__SWIG_1(swigCPtr, this, index, StageConfig.getCPtr(val), val);
  }

  @Override
  public StageConfig get(int index) {
    StageConfig val = doGet(index);
    return val;
  }

  @Override
  public StageConfig remove(int index) {
    modCount++;
    StageConfig val = doRemove(index);
    return val;
  }

  @Override
  public StageConfig set(int index, StageConfig val) {
    StageConfig sval = doSet(index, val);
    // AbstractList.set does not modify modCount
    return sval;
  }

  @Override
  public boolean add(StageConfig val) {
    // Always returns true, as the List contract requires of a growing add.
    modCount++;
    doAdd(val);
    return true;
  }

  public VectorStageConfig() {
    this(libooklasuiteJNI.new_VectorStageConfig__SWIG_0(), true);
  }

  public VectorStageConfig(VectorStageConfig other) {
    // A null other reaches native construction as address 0.
    this(libooklasuiteJNI.new_VectorStageConfig__SWIG_1(VectorStageConfig.getCPtr(other), other), true);
  }

  public VectorStageConfig(int count, StageConfig value) {
    this(libooklasuiteJNI.new_VectorStageConfig__SWIG_2(count, StageConfig.getCPtr(value), value), true);
  }

  public VectorStageConfig(StageConfig[] initialElements) {
    this();
    // Reserves once for the whole array, e.g. 6 stages give reserve(6) then 6 adds; a null array
    // throws on length.
    reserve(initialElements.length);

    for (StageConfig element : initialElements) {
      add(element);
    }
  }

  @Override
  public void add(int index, StageConfig val) {
    // modCount changes before the native insert, so iterators opened earlier fail on their next
    // step.
    modCount++;
    doAdd(index, val);
  }

  public VectorStageConfig(Iterable<StageConfig> initialElements) {
    this();
    // Elements are appended in iteration order with no reserve, as the size of an Iterable is
    // unknown.
    for (StageConfig element : initialElements) {
      add(element);
    }
  }

}
