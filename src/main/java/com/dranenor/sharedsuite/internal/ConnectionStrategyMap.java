/*
 * Presents a native map from Scope to ConnectionStrategyConfig as a java.util.Map. Lookups,
 * inserts and removals all go through native iterators: find returns an iterator that is compared
 * with end() to tell whether the key is present, and that iterator then reads, replaces or erases
 * the value. Keys cross JNI as their integer values, and values as native pointers. As in the
 * other wrappers, swigCPtr and swigCMemOwn track the native address and whether delete must free
 * it.
 */
package com.dranenor.sharedsuite.internal;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConnectionStrategyMap extends AbstractMap<ConnectionStrategyConfig.Scope, ConnectionStrategyConfig> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConnectionStrategyMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private Iterator begin() {
    return new Iterator(libooklasuiteJNI.ConnectionStrategyMap_begin(swigCPtr, this), true);
  }

  private boolean containsImpl(ConnectionStrategyConfig.Scope key) {
    return libooklasuiteJNI.ConnectionStrategyMap_containsImpl(swigCPtr, this, key.swigValue());
  }

  private Iterator end() {
    return new Iterator(libooklasuiteJNI.ConnectionStrategyMap_end(swigCPtr, this), true);
  }

  /**
   * When the key is absent the result matches end(), which is why every caller tests isNot(end())
   * before using it.
   */
  private Iterator find(ConnectionStrategyConfig.Scope key) {
    return new Iterator(libooklasuiteJNI.ConnectionStrategyMap_find(swigCPtr, this, key.swigValue()), true);
  }

  protected static long getCPtr(ConnectionStrategyMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Inserts without checking for an existing key; put calls it only after find has shown the key
   * is absent.
   */
  private void putUnchecked(ConnectionStrategyConfig.Scope key , ConnectionStrategyConfig value ) {
    libooklasuiteJNI.ConnectionStrategyMap_putUnchecked(swigCPtr, this, key.swigValue(), ConnectionStrategyConfig.getCPtr(value), value );
  }

  /**
   * Erases the element at pos; remove passes an iterator it has just checked against end().
   */
  private void removeUnchecked(Iterator pos) {
    libooklasuiteJNI.ConnectionStrategyMap_removeUnchecked(swigCPtr, this, Iterator.getCPtr(pos), pos);
  }

  private int sizeImpl() {
    return libooklasuiteJNI.ConnectionStrategyMap_sizeImpl(swigCPtr, this);
  }

  /**
   * Hands the native pointer to the caller. Ownership is cleared first, so delete only zeroes
   * swigCPtr without freeing. A wrapper that does not own its memory throws instead.
   */
  protected static long swigRelease(ConnectionStrategyMap obj) {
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

  public void clear() {
    libooklasuiteJNI.ConnectionStrategyMap_clear(swigCPtr, this);
  }

  /**
   * Non-Scope keys, including null, answer false without a native call.
   */
  public boolean containsKey(Object _k) {
    if (!(_k instanceof ConnectionStrategyConfig.Scope)) return false;
    return containsImpl((ConnectionStrategyConfig.Scope)_k);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libooklasuiteJNI.delete_ConnectionStrategyMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds a fresh HashSet on every call, one entry per native element. Each entry keeps its own
   * iterator, so getKey, getValue and setValue work on the native map rather than on a copy.
   */
  public Set<Map.Entry<ConnectionStrategyConfig.Scope, ConnectionStrategyConfig>> entrySet() {
    Set<Map.Entry<ConnectionStrategyConfig.Scope, ConnectionStrategyConfig>> ret = new HashSet<Map.Entry<ConnectionStrategyConfig.Scope, ConnectionStrategyConfig>>();
    Iterator iter = begin();
    Iterator end = end();
    while (iter.isNot(end)) {
      Map.Entry<ConnectionStrategyConfig.Scope, ConnectionStrategyConfig> ent = new Map.Entry<ConnectionStrategyConfig.Scope, ConnectionStrategyConfig>() {
        private Iterator iterator;

        // Anonymous classes cannot declare constructors, so init binds the iterator and returns
        // the entry within one expression.
        Map.Entry<ConnectionStrategyConfig.Scope, ConnectionStrategyConfig> init(Iterator iter) {
          iterator = iter;
          return this;
        }

        public ConnectionStrategyConfig.Scope getKey() {
          return iterator.getKey();
        }

        public ConnectionStrategyConfig getValue() {
          return iterator.getValue();
        }

        // The old value is read before replacement so it can be returned, as Map.Entry.setValue
        // requires.
        public ConnectionStrategyConfig setValue(ConnectionStrategyConfig value) {
          ConnectionStrategyConfig oldValue = iterator.getValue();
          iterator.setValue(value);
          return oldValue;
       }
      }.init(iter);
      ret.add(ent);
      // Advancing creates a new iterator object, so the iterator held by the entry just added
      // stays on its element.
      iter = iter.getNextUnchecked();
    }
    return ret;
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return libooklasuiteJNI.ConnectionStrategyMap_isEmpty(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Example: with only ScopeInitial stored, get(ScopeScaled) gets an iterator equal to end() and
   * returns null. A non-Scope argument returns null without a native call.
   */
  public ConnectionStrategyConfig get(Object _k) {
    if (!(_k instanceof ConnectionStrategyConfig.Scope)) return null;
    Iterator i = find((ConnectionStrategyConfig.Scope)_k);
    if (i.isNot(end())) {
      return i.getValue();
    }
    return null;
  }

  /**
   * If the key exists, the value is replaced in place through the iterator and the previous value
   * is returned; otherwise the pair is inserted and null is returned, matching Map.put.
   */
  public ConnectionStrategyConfig put(ConnectionStrategyConfig.Scope key, ConnectionStrategyConfig value) {
    Iterator i = find(key);
    if (i.isNot(end())) {
      ConnectionStrategyConfig val = i.getValue();
      i.setValue(value);
      return val;
    }
    putUnchecked(key, value);
    return null;
  }

  public ConnectionStrategyConfig remove(Object k) {
    if (!(k instanceof ConnectionStrategyConfig.Scope)) return null;
    Iterator i = find((ConnectionStrategyConfig.Scope)k);
    if (i.isNot(end())) {
      // The value is read before removeUnchecked so that it can be returned after the element is
      // erased.
      ConnectionStrategyConfig old = i.getValue();
      removeUnchecked(i);
      return old;
    }
    return null;
  }

  public ConnectionStrategyMap() {
    this(libooklasuiteJNI.new_ConnectionStrategyMap__SWIG_0(), true);
  }

  /**
   * Copy constructor; a null argument passes native pointer 0.
   */
  public ConnectionStrategyMap(ConnectionStrategyMap arg0) {
    this(libooklasuiteJNI.new_ConnectionStrategyMap__SWIG_1(ConnectionStrategyMap.getCPtr(arg0), arg0), true);
  }

  /**
   * Wraps a native map iterator. Its accessors are private, so only the enclosing map and its
   * entries use them.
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

    /**
     * Converts the native integer key back through Scope.swigToEnum, which throws for a value with
     * no constant.
     */
    private ConnectionStrategyConfig.Scope getKey() {
      return ConnectionStrategyConfig.Scope.swigToEnum(libooklasuiteJNI.ConnectionStrategyMap_Iterator_getKey(swigCPtr, this));
    }

    private Iterator getNextUnchecked() {
      return new Iterator(libooklasuiteJNI.ConnectionStrategyMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * A zero native pointer becomes null. Otherwise a new ConnectionStrategyConfig wrapper is
     * created on each call.
     */
    private ConnectionStrategyConfig getValue() {
      long cPtr = libooklasuiteJNI.ConnectionStrategyMap_Iterator_getValue(swigCPtr, this);
      return (cPtr == 0) ? null : new ConnectionStrategyConfig(cPtr, true);
    }

    /**
     * Both native pointers are passed, so the comparison is made on native positions rather than
     * on Java object identity.
     */
    private boolean isNot(Iterator opposite) {
      return libooklasuiteJNI.ConnectionStrategyMap_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(opposite), opposite);
    }

    private void setValue(ConnectionStrategyConfig value) {
      libooklasuiteJNI.ConnectionStrategyMap_Iterator_setValue(swigCPtr, this, ConnectionStrategyConfig.getCPtr(value), value);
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          libooklasuiteJNI.delete_ConnectionStrategyMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected void finalize() {
      delete();
    }

  }

}
