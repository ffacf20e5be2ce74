// Stand-in for Amplify Android DataStore (com.amplifyframework:aws-datastore, not served): the model a save or delete changed.
package com.amplifyframework.datastore;

import com.amplifyframework.core.model.Model;

/**
 * Amplify's change also records its type.
 */
public final class DataStoreItemChange<T extends Model> {
    private final T mItem;

    DataStoreItemChange(T item) {
        mItem = item;
    }

    public T item() {
        return mItem;
    }
}
