/*
 * Turns the paged site-list API into a stream of a country's sites sorted by status. The status
 * methods funnel into siteListBy, which reads the page ids, fetches each page in that order, maps
 * its DTOs through SiteMapper and emits the growing list; reportViewStatistics wraps a report call
 * as a Completable.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.coroutinesinterop.completableFromCoroutine
import com.badoo.reaktive.coroutinesinterop.asObservable
import com.badoo.reaktive.observable.Observable
import com.dranenor.downdetectorcore.data.api.site.SiteListApi
import com.dranenor.downdetectorcore.data.mapper.SiteMapper
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.extras.DateTimeProvider
import kotlinx.coroutines.flow.flow

class SiteListDataSourceImpl(
    private val siteListApi: SiteListApi,
    private val mapper: SiteMapper,
    private val dateTimeProvider: DateTimeProvider
) : SiteListDataSource {

    override fun siteListByNameAsc(countryId: String): Observable<List<Site>> {
        TODO("This method will be implemented in OO-2537")
    }

    override fun siteListByNameDesc(countryId: String): Observable<List<Site>> {
        TODO("This method will be implemented in OO-2537")
    }

    override fun siteListByStatusAsc(countryId: String): Observable<List<Site>> =
        siteListBy(countryId, SiteListApi.SortStrategy.BY_STATUS_ASC)

    override fun siteListByStatusDesc(countryId: String): Observable<List<Site>> =
        siteListBy(countryId, SiteListApi.SortStrategy.BY_STATUS_DESC)

    /**
     * Fetches the site pages for the given [sortStrategy] one by one and emits
     * the accumulated list of sites after each page.
     */
    private fun siteListBy(
        countryId: String,
        sortStrategy: SiteListApi.SortStrategy
    ): Observable<List<Site>> = flow {
        // Both API calls get the same sortStrategy; with no page ids the flow completes without
        // emitting.
        val pageIds = siteListApi.getPageIds(countryId, sortStrategy).pageIds
        var sites = listOf<Site>()
        // Read once, so all sites of one subscription share a timestamp.
        val timestampSnapshot = dateTimeProvider.now()
        for (pageId in pageIds) {
            val pageDTO = siteListApi.fetchSitePage(countryId, sortStrategy, pageId)
            // A new list each time leaves earlier emissions unchanged; pages of 20, 20 and 5 sites
            // emit 20, 40 and 45.
            sites = sites + pageDTO.map { mapper.mapDtoToSiteDomain(it, timestampSnapshot) }
            emit(sites)
        }
    }.asObservable()

    override fun reportViewStatistics(
        siteId: Int,
        latitude: Float?,
        longitude: Float?
    ): Completable = completableFromCoroutine {
        // Runs only once the Completable is subscribed.
        siteListApi.reportViewStatistics(siteId, latitude, longitude)
    }
}
