/*
 * Saves a list of Favorite entries through FavoriteDao once GetDatabase supplies a database, and
 * emits a null Void item for each database emission.
 */
package com.cyvano.vpn.http.interactor.store;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.FavoriteDao;
import com.cyvano.vpn.models.Favorite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

class StoreFavorite {

    private final GetDatabase getDatabase;
    private final FavoriteDao favoriteDao;

    @Inject
    StoreFavorite(GetDatabase getDatabase, FavoriteDao favoriteDao) {
        this.getDatabase = getDatabase;
        this.favoriteDao = favoriteDao;
    }

    public Observable<Void> execute(@NonNull List<Favorite> favorites) {
        return getDatabase.execute()
                .map(database -> {
                    // favorites is read when the database emits, not when execute is called, so
                    // the list must still hold the intended entries at subscription time.
                    favoriteDao.storeItems(database, favorites.toArray(new Favorite[favorites.size()]));
                    return null;
                });
    }
}
