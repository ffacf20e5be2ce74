/*
 * Makes a native vector of Server objects usable as a java.util.List. Each operation forwards to a
 * native method with swigCPtr and the wrapper itself. AbstractList supplies iteration and
 * searching on top of size and get, and modCount, bumped by the add and remove methods, lets its
 * iterators fail fast. delete frees the native vector only if swigCMemOwn is set, and finalize
 * calls delete as a fallback.
 */
package com.dranenor.sharedsuite.internal;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorServerConfig extends AbstractList<Server> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorServerConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorServerConfig obj) {
    // A null wrapper maps to address 0, which the copy constructor then passes for a null other.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorServerConfig obj) {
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
    // Freeing happens only for an owned vector, but swigCPtr is zeroed either way, so a repeated
    // delete does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_VectorServerConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  private void doAdd(Server x) {
    libooklasuiteJNI.VectorServerConfig_doAdd__SWIG_0(swigCPtr, this, Server.getCPtr(x), x);
  }

  private int doCapacity() {
    return libooklasuiteJNI.VectorServerConfig_doCapacity(swigCPtr, this);
  }

  private Server doGet(int index) {
    // A Server from get is wrapped with ownership false.
    return new Server(libooklasuiteJNI.VectorServerConfig_doGet(swigCPtr, this, index), false);
  }

  private Server doRemove(int index) {
    // Removed and replaced elements come back wrapped with ownership true.
    return new Server(libooklasuiteJNI.VectorServerConfig_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int first, int last) {
    libooklasuiteJNI.VectorServerConfig_doRemoveRange(swigCPtr, this, first, last);
  }

  private void doReserve(int n) {
    libooklasuiteJNI.VectorServerConfig_doReserve(swigCPtr, this, n);
  }

  private Server doSet(int index, Server val) {
    return new Server(libooklasuiteJNI.VectorServerConfig_doSet(swigCPtr, this, index, Server.getCPtr(val), val), true);
  }

  private int doSize() {
    return libooklasuiteJNI.VectorServerConfig_doSize(swigCPtr, this);
  }

  public int capacity() {
    int val = doCapacity();
    return val;
  }

  @Override
  public void clear() {
    libooklasuiteJNI.VectorServerConfig_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return libooklasuiteJNI.VectorServerConfig_isEmpty(swigCPtr, this);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // Called by AbstractList with toIndex exclusive, e.g. subList(0, 2).clear() ends here as
    // removeRange(0, 2).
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

  private void doAdd(int index, Server val) {
    libooklasuiteJNI.VectorServerConfig_doAdd__SWIG_1(swigCPtr, this, index, Server.getCPtr(val), val);
  }

  @Override
  public Server get(int index) {
    Server val = doGet(index);
    return val;
  }

  @Override
  public Server remove(int index) {
    // Structural changes bump modCount before the native call.
    modCount++;
    Server val = doRemove(index);
    return val;
  }

  @Override
  public Server set(int index, Server val) {
    Server sval = doSet(index, val);
    // AbstractList.set does not modify modCount
    return sval;
  }

  @Override
  public boolean add(Server val) {
    modCount++;
    doAdd(val);
    // Always true, per the List.add contract.
    return true;
  }

  public VectorServerConfig() {
    this(libooklasuiteJNI.new_VectorServerConfig__SWIG_0(), true);
  }

  public VectorServerConfig(VectorServerConfig other) {
    this(libooklasuiteJNI.new_VectorServerConfig__SWIG_1(VectorServerConfig.getCPtr(other), other), true);
  }

  public VectorServerConfig(int count, Server value) {
    // Passes count and the address of value to native construction; a null value passes 0.
    this(libooklasuiteJNI.new_VectorServerConfig__SWIG_2(count, Server.getCPtr(value), value), true);
  }

  public VectorServerConfig(Server[] initialElements) {
    this();
    // The array length is reserved in one call before the adds, e.g. 4 servers give reserve(4) and
    // 4 adds.
    reserve(initialElements.length);

    for (Server element : initialElements) {
      add(element);
    }
  }

  @Override
  public void add(int index, Server val) {
    modCount++;
    doAdd(index, val);
  }

  public VectorServerConfig(Iterable<Server> initialElements) {
    this();
    // Appends in iteration order without reserving, since an Iterable has no size.
    for (Server element : initialElements) {
      add(element);
    }
  }

}
