package com.dranenor.framework;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * @see ListListeners
 */
public abstract class ListenersBase<C extends Collection<T>, T> {

  /**
   * Values for the constructor's lockForMultithreadedUse argument.
   */
  public static final boolean SINGLE_THREADED_IMPL = false;

  public static final boolean THREAD_SAFE_IMPL = true;

  protected final boolean mIsMultiThreaded;
  private final ReentrantLock mLock = new ReentrantLock();
  // Reference counting accounts for snapshots in the interior of snapshots
  private int mSnapshotRefCount = 0;

  /**
   * While a notification is in progress mListenerSnapshot holds the collection being iterated.
   * mListenerRegistry is null until a modification forces a copy of the snapshot, so null serves
   * as the copy on write state flag for the listeners.
   */
  private C mListenerSnapshot;
  // Can be null
  private C mListenerRegistry;

  /**
   * In single-threaded mode no lock is taken anywhere, so every call, including notifications,
   * must come from one thread.
   */
  protected ListenersBase(boolean lockForMultithreadedUse) {
    mIsMultiThreaded = lockForMultithreadedUse;
    try {
      if (mIsMultiThreaded) {
        mLock.lock();
      }
      mListenerRegistry = createEmptyCollection();
    }
    finally {
      if (mIsMultiThreaded) {
        mLock.unlock();
      }
    }
  }

  /**
   * Return concrete empty implementation in the expected locking or single-threaded mode.
   *
   * @return new empty collection
   */
  protected abstract C createEmptyCollection();

  /**
   * Create a new duplicate implementation of the same as that which is returned for
   * createEmptyCollection in the expected locking or single-threaded mode.
   *
   * @param original non-null collection to duplicate
   * @return a new collection of the same type
   */
  protected abstract C duplicateCollection(C original);

  // requires mLock is locked
  private void prepareModifyListeners() {
    // During a notification, the first add, remove, clear or size copies the snapshot, so the
    // collection being iterated is never changed.
    if (mListenerRegistry == null) {
      // There is currently a copy on write in place
      mListenerRegistry = duplicateCollection(mListenerSnapshot);
    }
  }

  protected final void endNotifyListeners(C originalCaller) {
    try {
      if (mIsMultiThreaded) {
        mLock.lock();
      }
      // A list from an older snapshot is ignored here. That happens when a modification followed
      // by a new prepareNotifyListeners replaced it. The snapshot is released only when the last
      // nested notification ends.
      if (originalCaller == mListenerSnapshot && --mSnapshotRefCount == 0) {
        if (mListenerRegistry == null) {
          // No modifications were made during this iteration, so the snapshot becomes the registry again
          mListenerRegistry = mListenerSnapshot;
        }
        mListenerSnapshot = null;
      }
    } finally {
      if (mIsMultiThreaded) {
        mLock.unlock();
      }
    }
  }

  protected final C prepareNotifyListeners() {
    try {
      if (mIsMultiThreaded) {
        mLock.lock();
      }
      // Example: prepare (count 1), nested prepare (count 2), add (registry copied), end, end. The
      // count reaches 0 and the copied registry, with the added listener, stays the registry.
      if (mListenerRegistry != null) {
        // This is the first call to prepareNotify, there are no outstanding snapshots
        mListenerSnapshot = mListenerRegistry;
        mListenerRegistry = null;
        mSnapshotRefCount = 1;
      } else {
        // There is currently a snapshot in place, we will increment the count
        ++mSnapshotRefCount;
      }
      return mListenerSnapshot;
    }
    finally {
      if (mIsMultiThreaded) {
        mLock.unlock();
      }
    }
  }

  /**
   * Add an event listener to the subscribers list. Listeners
   * can be added at any time, starting notifying only after
   * registration.
   *
   * @param listener subscriber that will be notified
   */
  public void addListener(T listener) {
    if (listener == null) {
      throw new NullPointerException("Null listener given");
    }
    try {
      if (mIsMultiThreaded) {
        mLock.lock();
      }
      prepareModifyListeners();

      // Duplicates are ignored, so a listener is called at most once per notification.
      if (!mListenerRegistry.contains(listener)) {
        mListenerRegistry.add(listener);
      }
    }
    finally {
      if (mIsMultiThreaded) {
        mLock.unlock();
      }
    }
  }

  /**
   * Remove all existing listeners.
   */
  public void clear() {
    try {
      if (mIsMultiThreaded) {
        mLock.lock();
      }
      prepareModifyListeners();
      mListenerRegistry.clear();
    }
    finally {
      if (mIsMultiThreaded) {
        mLock.unlock();
      }
    }
  }

  /**
   * Returns null while a notification is in progress and nothing has been modified.
   */
  @VisibleForTesting
  protected C getListeners() {
    return mListenerRegistry;
  }

  /**
   * Remove an event listener from the subscribers list.
   *
   * @param listener subscriber that will no longer be notified
   * @return true if a listener was removed
   */
  public boolean removeListener(T listener) {
    try {
      if (mIsMultiThreaded) {
        mLock.lock();
      }
      prepareModifyListeners();
      return mListenerRegistry.remove(listener);
    }
    finally {
      if (mIsMultiThreaded) {
        mLock.unlock();
      }
    }
  }

  /**
   * Returns the count of listeners waiting for notifications
   *
   * @return number of listeners
   */
  public int size() {
    try {
      if (mIsMultiThreaded) {
        mLock.lock();
      }
      // Called during a notification, this copies the snapshot even though size only reads.
      prepareModifyListeners();
      return mListenerRegistry.size();
    }
    finally {
      if (mIsMultiThreaded) {
        mLock.unlock();
      }
    }
  }

  /**
   * Exposes a list based collection for Listener object dispatching. When created in
   * multi-threaded mode the lists are wrapped with
   * {@link java.util.Collections#synchronizedList(List)}.
   */
  public static class ListListeners<T>
      extends ListenersBase<List<T>, T> {

    public ListListeners(boolean lockMode) {
      super(lockMode);
    }

    /**
     * In multi-threaded mode the list is wrapped so individual list calls are synchronized as
     * well.
     */
    protected List<T> createEmptyCollection() {
      List<T> l = new ArrayList<>();
      return mIsMultiThreaded ? Collections.synchronizedList(l) : l;
    }

    protected List<T> duplicateCollection(List<T> original) {
      ArrayList<T> d = new ArrayList<T>(original);
      return mIsMultiThreaded ? Collections.<T>synchronizedList(d) : d;
    }
  }

  /**
   * A listener set that uses a WeakHashMap internally.
   *
   * <p>No locking is used internally, only one thread is assumed.
   */
  public static class WeakSetListeners<T> extends ListenersBase<Set<T>, T> {

    public WeakSetListeners() {
      // Single-threaded use only.
      super(SINGLE_THREADED_IMPL);
    }

    @Override
    protected Set<T> createEmptyCollection() {
      // Listeners are held weakly and drop out once nothing else references them. Membership uses
      // equals and hashCode.
      return Collections.newSetFromMap(new WeakHashMap<T, Boolean>());
    }

    @Override
    protected Set<T> duplicateCollection(Set<T> original) {
      final Set<T> set = Collections.newSetFromMap(new WeakHashMap<T, Boolean>());
      set.addAll(original);
      return set;
    }

  }
}
