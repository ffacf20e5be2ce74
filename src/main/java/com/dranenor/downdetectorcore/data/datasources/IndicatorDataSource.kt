/*
 * Declares the contract for site indicators. It covers indicators a user can report for a site,
 * the distribution of indicators for a site, and sending an indicator report. The location fields
 * of a report may be absent.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport

interface IndicatorDataSource {

    /**
     * Emits the indicators that can be chosen when reporting a problem with the given site.
     */
    fun indicatorsToReportForSiteId(siteId: Int): Single<List<SiteIndicatorForReport>>

    fun indicatorsForSiteId(siteId: Int): Single<List<SiteIndicatorDistribution>>

    /**
     * Location is nullable so a report can be sent without a known position.
     */
    fun reportIndicator(
        siteId: Int,
        indicatorName: String,
        indicatorId: Int,
        latitude: Float?,
        longitude: Float?
    ): Completable
}
