package com.dranenor.downdetectorcore.data.repository

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.maybe.switchIfEmpty
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.doOnBeforeSuccess
import com.badoo.reaktive.single.flatMapCompletable
import com.badoo.reaktive.single.singleFromFunction
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource
import com.dranenor.downdetectorcore.data.datasources.IndicatorDataSource
import com.dranenor.downdetectorcore.data.datasources.SiteDataCache
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport
import com.dranenor.kmm.framework.reaktive.subscribe

class IndicatorRepositoryImpl(
    private val apiDataSource: IndicatorDataSource,
    private val indicatorDistributionCacheDataSource: SiteDataCache<List<SiteIndicatorDistribution>>,
    private val indicatorReportCacheDataSource: SiteDataCache<List<SiteIndicatorForReport>>,
    private val locationDataSource: DdUserLocationDataSource
) : IndicatorRepository {

    /**
     * Both caches are emptied, so each retrieve call goes back to the API afterwards.
     */
    override fun clear() {
        indicatorDistributionCacheDataSource.clear()
        indicatorReportCacheDataSource.clear()
    }

    /**
     * singleFromFunction reads the location at subscription time, not when this method is called.
     * A null location still sends the report, with null lat and lng. If the location lookup
     * throws, the Completable fails without calling the API.
     */
    override fun reportIndicator(
        siteId: Int,
        indicatorName: String,
        indicatorId: Int
    ): Completable =
        singleFromFunction { locationDataSource.getCurrentLocation() }
            .flatMapCompletable {
                apiDataSource.reportIndicator(
                    siteId,
                    indicatorName,
                    indicatorId,
                    it?.lat,
                    it?.lng
                )
            }

    /**
     * Only an API result is written to the cache; a cache hit is returned without a write.
     */
    override fun retrieveIndicators(siteId: Int): Single<List<SiteIndicatorDistribution>> =
        // Check if indicators for provided site id are known by cache
        indicatorDistributionCacheDataSource.get(siteId)
            // If no cached indicators for provided site id
            .switchIfEmpty(
                // Get indicators from API and store them into cache
                apiDataSource.indicatorsForSiteId(siteId)
                    .doOnBeforeSuccess { siteIndicatorListApi ->
                        // Store indicators into cache
                        indicatorDistributionCacheDataSource.set(
                            siteId,
                            siteIndicatorListApi
                        ).subscribe()
                    }
            )

    /**
     * doOnBeforeSuccess sits after switchIfEmpty, so the list is written back to the cache on a
     * cache hit as well as after an API call. Cache write errors are not propagated.
     */
    override fun retrieveIndicatorsToReport(siteId: Int): Single<List<SiteIndicatorForReport>> =
        // Check if site is known by cache
        indicatorReportCacheDataSource.get(siteId)
            // If site is not known by cache
            .switchIfEmpty(
                // Finally retrieve indicators from API
                apiDataSource.indicatorsToReportForSiteId(siteId)
            )
            // When indicators retrieved by any mean
            .doOnBeforeSuccess { siteIndicatorList: List<SiteIndicatorForReport> ->
                // Store indicators into cache
                indicatorReportCacheDataSource.set(siteId, siteIndicatorList).subscribe()
            }
}
