/*
 * Exposes a native vector of AddressResolutionReport.ReportEntry values through the java.util.List
 * interface. Every read and write goes to a native method with swigCPtr, and AbstractList derives
 * iterators, contains, indexOf and equality from size and get, so each element visited costs a
 * native call. add, remove, add at an index and removeRange bump modCount first, which
 * AbstractList iterators check to fail fast. Whether delete or finalize frees the native vector
 * depends on swigCMemOwn.
 */
package com.dranenor.sharedsuite.internal;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorReportEntry extends AbstractList<AddressResolutionReport.ReportEntry> implements RandomAccess {
  /**
   * True for every public constructor, which creates the native vector; otherwise whatever the
   * protected constructor is given.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorReportEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorReportEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorReportEntry obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can release. Ownership is dropped before delete, so delete zeroes
      // swigCPtr without freeing and the caller now owns the returned address.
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
        libooklasuiteJNI.delete_VectorReportEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Fallback when delete was never called. delete is synchronized, so racing with an explicit
    // delete still frees only once.
    delete();
  }

  private void doAdd(AddressResolutionReport.ReportEntry x) {
    libooklasuiteJNI.VectorReportEntry_doAdd__SWIG_0(swigCPtr, this, AddressResolutionReport.ReportEntry.getCPtr(x), x);
  }

  private int doCapacity() {
    return libooklasuiteJNI.VectorReportEntry_doCapacity(swigCPtr, this);
  }

  private AddressResolutionReport.ReportEntry doGet(int index) {
    // Wrapped with ownership false, unlike the removed or replaced element returned by doRemove
    // and doSet.
    return new AddressResolutionReport.ReportEntry(libooklasuiteJNI.VectorReportEntry_doGet(swigCPtr, this, index), false);
  }

  private AddressResolutionReport.ReportEntry doRemove(int index) {
    return new AddressResolutionReport.ReportEntry(libooklasuiteJNI.VectorReportEntry_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int first, int last) {
    libooklasuiteJNI.VectorReportEntry_doRemoveRange(swigCPtr, this, first, last);
  }

  private void doReserve(int n) {
    libooklasuiteJNI.VectorReportEntry_doReserve(swigCPtr, this, n);
  }

  private AddressResolutionReport.ReportEntry doSet(int index, AddressResolutionReport.ReportEntry val) {
    // getCPtr turns a null val into address 0 before the native call.
    return new AddressResolutionReport.ReportEntry(libooklasuiteJNI.VectorReportEntry_doSet(swigCPtr, this, index, AddressResolutionReport.ReportEntry.getCPtr(val), val), true);
  }

  private int doSize() {
    return libooklasuiteJNI.VectorReportEntry_doSize(swigCPtr, this);
  }

  public int capacity() {
    int val = doCapacity();
    return val;
  }

  @Override
  public void clear() {
    libooklasuiteJNI.VectorReportEntry_clear(swigCPtr, this);
  }

  @Override
  public boolean isEmpty() {
    return libooklasuiteJNI.VectorReportEntry_isEmpty(swigCPtr, this);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // For a range of 2 to 5, indexes 2, 3 and 4 go, since AbstractList passes toIndex exclusive.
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

  private void doAdd(int index, AddressResolutionReport.ReportEntry val) {
    libooklasuiteJNI.VectorReportEntry_doAdd__SWIG_1(swigCPtr, this, index, AddressResolutionReport.ReportEntry.getCPtr(val), val);
  }

  @Override
  public AddressResolutionReport.ReportEntry get(int index) {
    AddressResolutionReport.ReportEntry val = doGet(index);
    return val;
  }

  @Override
  public AddressResolutionReport.ReportEntry remove(int index) {
    // modCount is bumped before the native removal, so it changes even when that call throws.
    modCount++;
    AddressResolutionReport.ReportEntry val = doRemove(index);
    return val;
  }

  @Override
  public AddressResolutionReport.ReportEntry set(int index, AddressResolutionReport.ReportEntry val) {
    AddressResolutionReport.ReportEntry sval = doSet(index, val);
    // AbstractList.set does not modify modCount
    return sval;
  }

  @Override
  public boolean add(AddressResolutionReport.ReportEntry val) {
    modCount++;
    doAdd(val);
    // Returns true unconditionally, matching the Collection contract for a list that grows.
    return true;
  }

  public VectorReportEntry() {
    this(libooklasuiteJNI.new_VectorReportEntry__SWIG_0(), true);
  }

  public VectorReportEntry(VectorReportEntry other) {
    this(libooklasuiteJNI.new_VectorReportEntry__SWIG_1(VectorReportEntry.getCPtr(other), other), true);
  }

  public VectorReportEntry(int count, AddressResolutionReport.ReportEntry value) {
    this(libooklasuiteJNI.new_VectorReportEntry__SWIG_2(count, AddressResolutionReport.ReportEntry.getCPtr(value), value), true);
  }

  public VectorReportEntry(AddressResolutionReport.ReportEntry[] initialElements) {
    this();
    // Reserves room for all elements in one call before the loop, e.g. 3 entries give reserve(3)
    // and then 3 adds; a null array throws on length.
    reserve(initialElements.length);

    for (AddressResolutionReport.ReportEntry element : initialElements) {
      add(element);
    }
  }

  @Override
  public void add(int index, AddressResolutionReport.ReportEntry val) {
    modCount++;
    doAdd(index, val);
  }

  public VectorReportEntry(Iterable<AddressResolutionReport.ReportEntry> initialElements) {
    // No reserve here, since an Iterable gives no size in advance.
    this();
    for (AddressResolutionReport.ReportEntry element : initialElements) {
      add(element);
    }
  }

}
