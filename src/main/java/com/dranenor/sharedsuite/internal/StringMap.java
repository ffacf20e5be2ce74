/*
 * Presents a natively held string-to-string map as a java.util.Map whose Java object keeps only a
 * native pointer and an ownership flag, with every read and write sent through static calls on the
 * native bridge class. get, put and remove share one pattern: find the key to get a native
 * iterator, compare it with a fresh end iterator through isNot, and only then read, write or erase
 * through that iterator. The nested Iterator class wraps those native positions the same way, and
 * entrySet walks them from begin to end. Native memory is released by delete, called directly or
 * from finalize.
 */
package com.dranenor.sharedsuite.internal;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class StringMap extends AbstractMap<String, String> {
  /**
   * Native address of the map; 0 once deleted or released, after which native calls receive 0.
   */
  private transient long swigCPtr;
  /**
   * While true, delete frees the native map; once false, delete only zeroes the pointer.
   */
  protected transient boolean swigCMemOwn;

  protected StringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null becomes pointer 0, so callers can pass an absent map to native code without their own
   * check.
   */
  protected static long getCPtr(StringMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller. Ownership is cleared first so that the following
   * delete only zeroes the pointer instead of freeing the memory. A null argument gives 0, and a
   * wrapper that does not own its memory throws.
   */
  protected static long swigRelease(StringMap obj) {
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

  /**
   * Synchronized and idempotent: the pointer is zeroed on the first call, so later calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_StringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Wraps one native map position with the same pointer-and-ownership scheme as the map; the
   * wrappers made by begin, end, find and getNextUnchecked are created as owners.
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
          libooklasuiteJNI.delete_StringMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Returns a new owning wrapper for the next position; entrySet calls it only after isNot(end)
     * is true.
     */
    private StringMap.Iterator getNextUnchecked() {
      return new StringMap.Iterator(libooklasuiteJNI.StringMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private String getKey() {
      return libooklasuiteJNI.StringMap_Iterator_getKey(swigCPtr, this);
    }

    private String getValue() {
      return libooklasuiteJNI.StringMap_Iterator_getValue(swigCPtr, this);
    }

    /**
     * True while the two iterators differ; get, put and remove compare against end() this way to
     * detect a missing key.
     */
    private boolean isNot(StringMap.Iterator rhs) {
      return libooklasuiteJNI.StringMap_Iterator_isNot(swigCPtr, this, StringMap.Iterator.getCPtr(rhs), rhs);
    }

    private void setValue(String value) {
      libooklasuiteJNI.StringMap_Iterator_setValue(swigCPtr, this, value);
    }

  }

  public StringMap() {
    this(libooklasuiteJNI.new_StringMap__SWIG_0(), true);
  }

  public StringMap(StringMap arg0) {
    this(libooklasuiteJNI.new_StringMap__SWIG_1(StringMap.getCPtr(arg0), arg0), true);
  }

  public void clear() {
    libooklasuiteJNI.StringMap_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return libooklasuiteJNI.StringMap_isEmpty(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * A non-String key gives null without a native call; otherwise the value is read through the
   * found iterator, and an iterator at end gives null.
   */
  public String get(Object key) {
    if (key instanceof String) {
      final StringMap.Iterator iterator = find((String)key);
      return iterator.isNot(end()) ? iterator.getValue() : null;
    }
    else
      return null;
  }

  /**
   * Follows Map.put: an existing key is overwritten in place through its iterator and its previous
   * value is returned; otherwise the pair is inserted and null is returned. Example: put("a","1")
   * on an empty map returns null, then put("a","2") returns "1".
   */
  public String put(String key, String value) {
    {
      final StringMap.Iterator iterator = find(key);
      if (iterator.isNot(end()))
      {
        final String oldValue = iterator.getValue();
        iterator.setValue(value);
        return oldValue;
      }
      else
      {
        // The unchecked insert is reached only after find has shown the key is absent.
        putUnchecked(key, value);
        return null;
      }
    }
  }

  public boolean containsKey(Object key) {
    if (key instanceof String)
      return containsImpl((String)key);
    else
      return false;
  }

  /**
   * The value is read before removeUnchecked so it can still be returned; a missing key or a
   * non-String key gives null.
   */
  public String remove(Object key) {
    if (key instanceof String) {
      final StringMap.Iterator iterator = find((String)key);
      if (iterator.isNot(end()))
      {
        final String oldValue = iterator.getValue();
        removeUnchecked(iterator);
        return oldValue;
      }
    }
    return null;
  }

  private int sizeImpl() {
    return libooklasuiteJNI.StringMap_sizeImpl(swigCPtr, this);
  }

  private StringMap.Iterator find(String key) {
    return new StringMap.Iterator(libooklasuiteJNI.StringMap_find(swigCPtr, this, key), true);
  }

  /**
   * Builds a new HashSet on every call rather than a live view, so later puts and removes do not
   * change a set that was already returned, though each entry still reads and writes through its
   * own native iterator. The anonymous entries keep Object identity equality, so the set never
   * merges two of them. AbstractMap's inherited operations such as keySet, values and
   * containsValue iterate this set.
   */
  @SuppressWarnings("unchecked")
  public Set<Entry<String, String>> entrySet() {
    Set<Entry<String, String>> set = new HashSet<Entry<String, String>>();
    final StringMap.Iterator end = end();
    StringMap.Iterator iterator = begin();
    while (iterator.isNot(end))
    {
      // The next iterator is taken before the current one is given to the entry, so advancing
      // never replaces an iterator that an entry holds.
      final StringMap.Iterator next = iterator.getNextUnchecked();
      set.add(
        new Entry<String, String>()
        {
          private StringMap.Iterator iterator;
          private Entry<String, String> init(StringMap.Iterator iterator)
          {
            this.iterator = iterator;
            return this;
          }

          public String getKey()
          {
            return iterator.getKey();
          }

          public String getValue()
          {
            return iterator.getValue();
          }

          // Writes through to the native map and returns the value read just before the write.
          public String setValue(String newValue)
          {
            final String oldValue = iterator.getValue();
            iterator.setValue(newValue);
            return oldValue;
          }
        }.init(iterator)
      );
      iterator = next;
    }
    return set;
  }

  private boolean containsImpl(String key) {
    return libooklasuiteJNI.StringMap_containsImpl(swigCPtr, this, key);
  }

  private StringMap.Iterator begin() {
    return new StringMap.Iterator(libooklasuiteJNI.StringMap_begin(swigCPtr, this), true);
  }

  private StringMap.Iterator end() {
    return new StringMap.Iterator(libooklasuiteJNI.StringMap_end(swigCPtr, this), true);
  }

  private void putUnchecked(String key, String value) {
    libooklasuiteJNI.StringMap_putUnchecked(swigCPtr, this, key, value);
  }

  private void removeUnchecked(StringMap.Iterator iterator) {
    libooklasuiteJNI.StringMap_removeUnchecked(swigCPtr, this, StringMap.Iterator.getCPtr(iterator), iterator);
  }

}
