/*
 * Writes one Favorite through FavoriteDao on the database that GetDatabase emits, and exposes the
 * DAO's result as an Observable.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.FavoriteDao;
import com.cyvano.vpn.models.Favorite;

import javax.inject.Inject;

import rx.Observable;

public class UpdateFavorite {

    private final GetDatabase getDatabase;
    private final FavoriteDao favoriteDao;

    @Inject
    UpdateFavorite(GetDatabase getDatabase, FavoriteDao favoriteDao) {
        this.getDatabase = getDatabase;
        this.favoriteDao = favoriteDao;
    }

    /**
     * Nothing runs until subscription, and the update then runs once per database emitted. An
     * exception thrown by the DAO inside flatMap ends the stream with onError.
     */
    public Observable<Favorite> updateFavorite(final Favorite favorite) {
        return getDatabase.execute().flatMap((ISQLiteDatabase database) ->
                Observable.just(favoriteDao.update(database, favorite)));
    }
}
