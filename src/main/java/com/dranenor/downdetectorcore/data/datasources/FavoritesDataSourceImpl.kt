/*
 * Loads the favorite sites for the given ids from `FavoriteSiteListApi` and maps each one to a
 * domain `Site`. Each site is stamped with the time of the fetch. The work runs inside a cold
 * `flow` exposed as a Reaktive `Observable`. Each subscription runs the fetch again and receives
 * exactly one list before completion.
 */
package com.dranenor.downdetectorcore.data.datasources

import co.touchlab.stately.collections.ConcurrentMutableCollection
import co.touchlab.stately.collections.ConcurrentMutableList
import com.badoo.reaktive.coroutinesinterop.asObservable
import com.badoo.reaktive.observable.Observable
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApi
import com.dranenor.downdetectorcore.data.mapper.SiteMapper
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.extras.DateTimeProvider
import kotlinx.coroutines.flow.flow

internal class FavoritesDataSourceImpl(
    private val favoriteSiteListApi: FavoriteSiteListApi,
    private val mapper: SiteMapper,
    private val dateTimeProvider: DateTimeProvider
) : FavoritesDataSource {

    override fun favoritesListByNameAsc(siteIds: List<Int>): Observable<List<Site>> {

        // Nothing runs until the `Observable` is subscribed, and every new subscription repeats
        // the API call.
        return flow {

            // With no ids, an empty list is emitted and the API is never called.
            if (siteIds.isEmpty()) {
                emit(emptyList())
                return@flow
            }

            val sites: ConcurrentMutableCollection<Site> = ConcurrentMutableList()
            // One timestamp shared by all sites of this fetch
            val now = dateTimeProvider.now()
            sites.addAll(
                favoriteSiteListApi.fetchFavoriteSites(siteIds)
                    .map {
                        mapper.mapDtoToSiteDomain(it, now)
                    }
            )
            // A snapshot copy is emitted, so the list subscribers receive is separate from the
            // working collection.
            emit(sites.toList())
        }.asObservable()
    }
}
