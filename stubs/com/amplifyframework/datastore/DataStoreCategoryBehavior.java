// Stand-in for Amplify Android DataStore (com.amplifyframework:aws-datastore, not served): what the DataStore does.
package com.amplifyframework.datastore;

import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.async.Cancelable;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.query.ObserveQueryOptions;
import com.amplifyframework.core.model.query.QueryOptions;

import java.util.Iterator;

/**
 * Amplify's interface also has stop and more overloads, such as save with a condition, which this
 * one leaves out.
 */
public interface DataStoreCategoryBehavior {
    <T extends Model> void save(T item, Consumer<DataStoreItemChange<T>> onSuccess,
            Consumer<DataStoreException> onError);

    <T extends Model> void delete(T item, Consumer<DataStoreItemChange<T>> onSuccess,
            Consumer<DataStoreException> onError);

    <T extends Model> void query(Class<T> itemClass, QueryOptions options, Consumer<Iterator<T>> onSuccess,
            Consumer<DataStoreException> onError);

    <T extends Model> void observeQuery(Class<T> itemClass, ObserveQueryOptions options,
            Consumer<Cancelable> onObservationStarted, Consumer<DataStoreQuerySnapshot<T>> onQuerySnapshot,
            Consumer<DataStoreException> onObservationError, Action onObservationComplete);

    void start(Action onComplete, Consumer<DataStoreException> onError);

    void clear(Action onComplete, Consumer<DataStoreException> onError);
}
