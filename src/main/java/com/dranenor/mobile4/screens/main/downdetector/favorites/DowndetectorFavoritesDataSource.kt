/*
 * Favorites storage. Delete and save return Completables, while fetchFavorites returns nothing;
 * its results arrive through the stream from observeFavorites. clearObservables stops that fetch.
 */
package com.dranenor.mobile4.screens.main.downdetector.favorites

import com.amplifyframework.core.model.query.predicate.QueryPredicate
import com.amplifyframework.datastore.generated.model.DowndetectorFavorite
import io.reactivex.Completable
import io.reactivex.Observable

interface DowndetectorFavoritesDataSource {
    fun deleteFavorite(siteId: String): Completable
    fun fetchFavorites(predicate: QueryPredicate? = null)
    fun observeFavorites(): Observable<List<DowndetectorFavorite>>
    fun saveFavorite(favorite: DowndetectorFavorite): Completable
    fun clearObservables()
}
