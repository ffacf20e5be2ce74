/*
 * Wraps the suspending SiteDetailsApi calls in Reaktive Single and Completable values. The two
 * fetches run their request inside a coroutine and map every returned DTO to its domain type with
 * the matching mapper before emitting the list. Reporting only signals completion or error.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.coroutinesinterop.completableFromCoroutine
import com.badoo.reaktive.coroutinesinterop.singleFromCoroutine
import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApi
import com.dranenor.downdetectorcore.data.mapper.IndicatorForReportMapper
import com.dranenor.downdetectorcore.data.mapper.IndicatorMapper
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport

class IndicatorDataSourceImpl(
    private val siteDetailsApi: SiteDetailsApi,
    private val indicatorMapper: IndicatorMapper,
    private val indicatorForReportMapper: IndicatorForReportMapper,
) : IndicatorDataSource {
    override fun indicatorsForSiteId(siteId: Int): Single<List<SiteIndicatorDistribution>> {
        // No request is sent when this method is called; it starts on subscription, and each
        // subscription issues a fresh request.
        return singleFromCoroutine {
            with(siteDetailsApi) {
                // An exception from the fetch or from the mapper becomes the Single's error
                // signal.
                fetchIndicatorsForSite(siteId = siteId)
                    .map(indicatorMapper::mapDtoToDomain)
            }
        }
    }

    override fun indicatorsToReportForSiteId(siteId: Int): Single<List<SiteIndicatorForReport>> {
        return singleFromCoroutine {
            siteDetailsApi.fetchIndicatorsToReportForSite(siteId = siteId)
                .map(indicatorForReportMapper::mapDtoToDomain)
        }
    }

    override fun reportIndicator(siteId: Int, indicatorName: String, indicatorId: Int, latitude: Float?, longitude: Float?): Completable {
        return completableFromCoroutine {
            // Latitude and longitude go to the API unchanged, so null coordinates are sent as
            // null.
            siteDetailsApi.reportIndicatorForSite(
                siteId = siteId,
                indicatorName = indicatorName,
                indicatorTypeId = indicatorId,
                latitude = latitude,
                longitude = longitude,
            )
        }
    }
}
