// Stand-in for Amplify Android DataStore (com.amplifyframework:aws-datastore, not served): a DataStore on this device only
// (there is no cloud to sync with). It keeps the saved models in memory by class and id, answers
// queries with the models that match, sorted, and sends each observer a new snapshot of its query
// after every change. Callbacks run on the caller's thread.
package com.amplifyframework.datastore;

import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.async.Cancelable;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.query.ObserveQueryOptions;
import com.amplifyframework.core.model.query.QueryOptions;
import com.amplifyframework.core.model.query.QuerySortBy;
import com.amplifyframework.core.model.query.predicate.QueryPredicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DataStoreCategory implements DataStoreCategoryBehavior {
    private final Map<Class<?>, Map<String, Model>> mModels = new HashMap<>();
    private final List<Observer<?>> mObservers = new CopyOnWriteArrayList<>();

    private final class Observer<T extends Model> implements Cancelable {
        final Class<T> mItemClass;
        final ObserveQueryOptions mOptions;
        final Consumer<DataStoreQuerySnapshot<T>> mOnSnapshot;

        Observer(Class<T> itemClass, ObserveQueryOptions options, Consumer<DataStoreQuerySnapshot<T>> onSnapshot) {
            mItemClass = itemClass;
            mOptions = options;
            mOnSnapshot = onSnapshot;
        }

        void send() {
            mOnSnapshot.accept(new DataStoreQuerySnapshot<>(
                    matching(mItemClass, mOptions.getQueryPredicate(), mOptions.getSortBy())));
        }

        @Override
        public void cancel() {
            mObservers.remove(this);
        }
    }

    private synchronized Map<String, Model> modelsOf(Class<?> itemClass) {
        return mModels.computeIfAbsent(itemClass, c -> new LinkedHashMap<>());
    }

    private synchronized <T extends Model> List<T> matching(Class<T> itemClass, QueryPredicate predicate,
            List<QuerySortBy> sortBy) {
        List<T> result = new ArrayList<>();
        for (Model model : modelsOf(itemClass).values()) {
            if (predicate == null || predicate.evaluate(model)) {
                result.add(itemClass.cast(model));
            }
        }
        if (sortBy != null && !sortBy.isEmpty()) {
            Comparator<T> order = sortBy.get(0).comparator();
            for (int i = 1; i < sortBy.size(); i++) {
                order = order.thenComparing(sortBy.get(i).<T>comparator());
            }
            result.sort(order);
        }
        return result;
    }

    private void changed(Class<?> itemClass) {
        for (Observer<?> observer : mObservers) {
            if (observer.mItemClass == itemClass) {
                observer.send();
            }
        }
    }

    @Override
    public <T extends Model> void save(T item, Consumer<DataStoreItemChange<T>> onSuccess,
            Consumer<DataStoreException> onError) {
        // onError is never called here, while Amplify reports a failed save through it.
        synchronized (this) {
            modelsOf(item.getClass()).put(item.getId(), item);
        }
        onSuccess.accept(new DataStoreItemChange<>(item));
        changed(item.getClass());
    }

    @Override
    public <T extends Model> void delete(T item, Consumer<DataStoreItemChange<T>> onSuccess,
            Consumer<DataStoreException> onError) {
        Model removed;
        synchronized (this) {
            removed = modelsOf(item.getClass()).remove(item.getId());
        }
        if (removed == null) {
            onError.accept(new DataStoreException("No " + item.getClass().getSimpleName() + " with id "
                    + item.getId() + " is stored.", "Delete only a model that was saved."));
            return;
        }
        onSuccess.accept(new DataStoreItemChange<>(item));
        changed(item.getClass());
    }

    @Override
    public <T extends Model> void query(Class<T> itemClass, QueryOptions options, Consumer<Iterator<T>> onSuccess,
            Consumer<DataStoreException> onError) {
        onSuccess.accept(matching(itemClass, options.getQueryPredicate(), options.getSortBy()).iterator());
    }

    @Override
    public <T extends Model> void observeQuery(Class<T> itemClass, ObserveQueryOptions options,
            Consumer<Cancelable> onObservationStarted, Consumer<DataStoreQuerySnapshot<T>> onQuerySnapshot,
            Consumer<DataStoreException> onObservationError, Action onObservationComplete) {
        Observer<T> observer = new Observer<>(itemClass, options, onQuerySnapshot);
        mObservers.add(observer);
        onObservationStarted.accept(observer);
        observer.send();
    }

    @Override
    public void start(Action onComplete, Consumer<DataStoreException> onError) {
        // Reports done at once, whereas Amplify's start first brings up its sync engine.
        onComplete.call();
    }

    /** Deletes every stored model; the observers see their queries empty. */
    @Override
    public void clear(Action onComplete, Consumer<DataStoreException> onError) {
        List<Class<?>> cleared;
        synchronized (this) {
            cleared = new ArrayList<>(mModels.keySet());
            // Only empties this in-memory map, whereas Amplify's clear also stops sync and deletes
            // the local database.
            mModels.clear();
        }
        onComplete.call();
        for (Class<?> itemClass : cleared) {
            changed(itemClass);
        }
    }
}
