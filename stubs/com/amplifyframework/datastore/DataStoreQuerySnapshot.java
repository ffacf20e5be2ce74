// Stand-in for Amplify Android DataStore (com.amplifyframework:aws-datastore, not served): the models an observed query matches now.
package com.amplifyframework.datastore;

import com.amplifyframework.core.model.Model;

import java.util.List;

/**
 * Amplify's snapshot also tells whether sync is done.
 */
public final class DataStoreQuerySnapshot<T extends Model> {
    private final List<T> mItems;

    DataStoreQuerySnapshot(List<T> items) {
        mItems = items;
    }

    public List<T> getItems() {
        return mItems;
    }
}
