package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.b
import com.badoo.reaktive.single.h
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport

internal interface IndicatorDataSource {

    fun indicatorsToReportForSiteId(siteId: Int): h<List<SiteIndicatorForReport>>

    fun indicatorsForSiteId(siteId: Int): h<List<SiteIndicatorDistribution>>

    /**
     * Latitude and longitude are nullable so a report can be sent without a location.
     */
    fun reportIndicator(
        siteId: Int,
        indicatorName: String,
        indicatorId: Int,
        latitude: Float?,
        longitude: Float?
    ): b
}
