/*
 * Holds one volatile value with plain get and set. There is no compare-and-set, so when two
 * writers replace it at once, whichever wrote last wins.
 */
package com.dranenor.kmm.framework.threading.freeze;

/**
 * A reference that any thread may read and replace; each read sees the last value stored. Values
 * are shared between threads as they are, so they should not be changed in place once stored.
 */
public final class FreezerRef<T> {

    private volatile T value;

    public FreezerRef(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
