/*
 * Keeps an ordered list of server configs together with an index from server id to config, so that
 * getServerById is a sparse-array lookup instead of a scan of the list. The add and remove methods
 * change the backing ArrayList first and then make the same change in the index. Most read methods
 * pass straight through to the ArrayList. iterator() wraps the list's iterator so that its remove
 * also updates the index. Positional replacement, bulk removal and sublists throw
 * UnsupportedOperationException.
 */
package com.dranenor.speedtestengine;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ServerList implements List<ServerConfig> {

    /**
     * Holds the order and any duplicates; every positional and equality-based query is answered
     * from here.
     */
    private final ArrayList<ServerConfig> mServers = new ArrayList<>();
    /**
     * Keyed by getServerId with an initial capacity of 100. When two configs share an id, the
     * later put wins, so the lookup returns the one added most recently.
     */
    private final LongSparseArray<ServerConfig> mFastLookupMap = new LongSparseArray<>(100);

    /**
     * Walks the collection in its own order, so for a repeated id the last config in the
     * collection is the one kept in the index.
     */
    private void addToCache(Collection<? extends ServerConfig> coll) {
        for (ServerConfig config : coll) {
            mFastLookupMap.put(config.getServerId(), config);
        }
    }

    @Override
    public boolean addAll(int index, Collection<? extends ServerConfig> coll) {
        // The index is updated only when the list reports a change; for an empty collection
        // ArrayList.addAll returns false and there is nothing to index.
        boolean result = mServers.addAll(index, coll);
        if (result) {
            addToCache(coll);
        }
        return result;
    }

    @Override
    public void clear() {
        mFastLookupMap.clear();
        mServers.clear();
    }

    @Override
    public boolean contains(Object object) {
        return mServers.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> coll) {
        return mServers.containsAll(coll);
    }

    /**
     * Returns null when no config with that id has been added, or when it has since been removed.
     */
    public ServerConfig getServerById(long id) {
        return mFastLookupMap.get(id);
    }

    @Override
    public int indexOf(Object object) {
        return mServers.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return mServers.isEmpty();
    }

    @Override
    public Iterator<ServerConfig> iterator() {
        final Iterator<ServerConfig> it = mServers.iterator();
        return new Iterator<ServerConfig>() {
            // Remembers the element from next() because the underlying Iterator.remove does not
            // return it. If remove is called before next, it.remove throws before mLast is read.
            private ServerConfig mLast;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public ServerConfig next() {
                mLast = it.next();
                return mLast;
            }

            @Override
            public void remove() {
                it.remove();
                mFastLookupMap.remove(mLast.getServerId());
            }
        };
    }

    @Override
    public int lastIndexOf(Object object) {
        return mServers.lastIndexOf(object);
    }

    @Override
    public ListIterator<ServerConfig> listIterator() {
        return mServers.listIterator();
    }

    @Override
    public boolean removeAll(Collection<?> coll) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> coll) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return mServers.size();
    }

    @Override
    public List<ServerConfig> subList(int start, int end) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray() {
        return mServers.toArray();
    }

    @Override
    public ServerConfig get(int location) {
        return mServers.get(location);
    }

    @Override
    public ListIterator<ServerConfig> listIterator(int location) {
        return mServers.listIterator(location);
    }

    @Override
    public ServerConfig remove(int location) {
        // ArrayList.remove(int) throws for an index out of range, so a null here can only mean a
        // null element was stored.
        ServerConfig config = mServers.remove(location);
        if (null != config) {
            mFastLookupMap.remove(config.getServerId());
        }
        return config;
    }

    @Override
    public ServerConfig set(int location, ServerConfig object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return mServers.toArray(array);
    }

    @Override
    public void add(int location, ServerConfig object) {
        mServers.add(location, object);
        mFastLookupMap.put(object.getServerId(), object);
    }

    @Override
    public boolean addAll(Collection<? extends ServerConfig> coll) {
        boolean result = mServers.addAll(coll);
        if (result) {
            addToCache(coll);
        }
        return result;
    }

    @Override
    public boolean remove(Object object) {
        // Drops the id from the index first and then removes the object from the list by equals.
        // An argument that is not a ServerConfig changes neither.
        if (object instanceof ServerConfig) {
            mFastLookupMap.remove(((ServerConfig) object).getServerId());
            return mServers.remove(object);
        }
        return false;
    }

    @Override
    public boolean add(ServerConfig object) {
        // ArrayList.add always returns true, so the index entry is always written.
        boolean res = mServers.add(object);
        if (res) {
            mFastLookupMap.put(object.getServerId(), object);
        }
        return res;
    }
}
