/*
 * Generic contract the DAOs implement. Each call is handed the adapter to work on, rather than the
 * DAO reaching for a connection of its own.
 */
package com.cyvano.db.sqlite;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Reads rows as items of type T and writes items back.
 */
public interface IBaseDao<T> {

    /**
     * Emits one item for each row the query returns.
     */
    @NonNull
    Observable<T> performQuery(@NonNull ISQLiteDatabase databaseAdapter, @NonNull String query, @NonNull String... selectionArgs);

    void storeItems(@NonNull ISQLiteDatabase databaseAdapter, @NonNull T... databaseItem);

    @NonNull
    T update(@NonNull ISQLiteDatabase databaseAdapter, @NonNull T row);
}
