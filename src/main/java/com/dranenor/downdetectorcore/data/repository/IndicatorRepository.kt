/*
 * Declares indicator access per site id: two indicator lists returned as Singles and a report sent
 * as a Completable.
 */
package com.dranenor.downdetectorcore.data.repository

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport

interface IndicatorRepository {
    fun retrieveIndicators(siteId: Int): Single<List<SiteIndicatorDistribution>>
    fun retrieveIndicatorsToReport(siteId: Int): Single<List<SiteIndicatorForReport>>
    fun reportIndicator(siteId: Int, indicatorName: String, indicatorId: Int): Completable
    /**
     * IndicatorRepositoryImpl empties both its distribution and report caches here.
     */
    fun clear()
}
