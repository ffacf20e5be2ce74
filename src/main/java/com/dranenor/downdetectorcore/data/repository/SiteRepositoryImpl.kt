/*
 * SiteRepositoryImpl wraps the site, favorites, selection and location data sources, plus a cache,
 * in Reaktive streams. A site list for a country and sort comes from the cache when one is stored.
 * Otherwise the favorites stream and the sorted site-list stream are combined, each emitted list
 * is written to the cache, and the cache is committed when the combined stream completes. getSite
 * and getCurrentSiteList answer only from the cache. View reports first read the user's location,
 * then send the report.
 */
package com.dranenor.downdetectorcore.data.repository

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.completable.completableFromFunction
import com.badoo.reaktive.maybe.Maybe
import com.badoo.reaktive.maybe.maybe
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.combineLatest
import com.badoo.reaktive.observable.doOnAfterComplete
import com.badoo.reaktive.observable.doOnAfterNext
import com.badoo.reaktive.observable.observableFromFunction
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.flatMapCompletable
import com.badoo.reaktive.single.single
import com.badoo.reaktive.single.singleFromFunction
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource
import com.dranenor.downdetectorcore.data.datasources.FavoritesDataSource
import com.dranenor.downdetectorcore.data.datasources.SiteListDataSource
import com.dranenor.downdetectorcore.data.datasources.SiteListDataSourceCache
import com.dranenor.downdetectorcore.data.datasources.SiteSelectionDataSource
import com.dranenor.downdetectorcore.domain.Country
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.SiteListSort

class SiteRepositoryImpl(
    private val siteListDataSource: SiteListDataSource,
    private val favoritesDataSource: FavoritesDataSource,
    private val selectionDataSource: SiteSelectionDataSource,
    private val locationDataSource: DdUserLocationDataSource,
    private val cache: SiteListDataSourceCache
) : SiteRepository {

    /**
     * Each sort value maps to its own data-source query, and the country id is passed as a string.
     */
    private fun retrieveSiteList(country: Country, sort: SiteListSort): Observable<List<Site>> =
        when (sort) {
            SiteListSort.NAME_ASC -> siteListDataSource.siteListByNameAsc(country.id.toString())
            SiteListSort.NAME_DESC -> siteListDataSource.siteListByNameDesc(country.id.toString())
            SiteListSort.STATUS_ASC -> siteListDataSource.siteListByStatusAsc(country.id.toString())
            SiteListSort.STATUS_DESC -> siteListDataSource.siteListByStatusDesc(country.id.toString())
        }

    override fun clear() {
        cache.clear()
    }

    override fun getCurrentSiteList(): Observable<List<Site>> = cache.getCurrentSiteList()

    override fun getLastSelectedSite(): Maybe<Site> =
        maybe { emitter ->
            val lastSelectedSite = selectionDataSource.getLastSelectedSite()
            // No stored selection gives an empty Maybe rather than an error.
            if (lastSelectedSite == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(lastSelectedSite)
            }
        }

    /**
     * The lookup runs only from the cache, at subscription time, so it reflects whatever lists
     * have been stored so far.
     */
    override fun getSite(siteId: Int): Single<Site> =
        single { emitter ->
            val site = cache.findSiteById(siteId)
            if (site != null) {
                emitter.onSuccess(site)
            } else {
                // A missing id fails the Single instead of completing empty, so callers must
                // handle the error.
                emitter.onError(IllegalArgumentException("Site not found for the provided id = $siteId"))
            }
        }

    override fun retrieveSiteListAndFavorites(
        country: Country,
        sort: SiteListSort,
        favoriteSiteIds: List<Int>
    ): Observable<List<Site>> {
        val siteListFromStorage = cache.getSiteListBy(country, sort)
        // On a cache hit, the stream emits the stored list once and completes, without touching
        // any data source.
        if (siteListFromStorage != null) {
            return observableFromFunction { siteListFromStorage }
        }

        // Merge the favorites into the site list, keeping only the first site for each id
        val siteListAndFavorites = combineLatest(
            favoritesDataSource.favoritesListByNameAsc(favoriteSiteIds),
            retrieveSiteList(country, sort)
        ) { favorites, sites ->
            (sites + favorites).distinctBy { it.id }
        }

        // The merge lists sites before favorites, so on duplicate ids the site-list entry is kept.
        // For example, with sites [1, 5] and favorites [5, 9], the result is [1, 5, 9]. Each list
        // is stored after downstream receives it. commit runs only after completion, so an error
        // or disposal never calls it.
        return siteListAndFavorites
            .doOnAfterNext { siteList -> cache.storeSiteListSorted(country, sort, siteList) }
            .doOnAfterComplete { cache.commit(country, sort) }
    }

    override fun sendViewReportForSite(siteId: Int): Completable {
        // The location is read at subscription and may be null, in which case lat and lng are sent
        // as null.
        val location = singleFromFunction { locationDataSource.getCurrentLocation() }

        return location
            .flatMapCompletable { position ->
                siteListDataSource.reportViewStatistics(siteId, position?.lat, position?.lng)
            }
    }

    /**
     * The write happens only when the Completable is subscribed.
     */
    override fun updateLastSelectedSite(site: Site): Completable =
        completableFromFunction { selectionDataSource.setLastSelectedSite(site) }
}
