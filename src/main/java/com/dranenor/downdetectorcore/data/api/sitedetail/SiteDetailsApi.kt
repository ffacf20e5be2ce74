/*
 * Declares suspend calls to fetch a site's indicators and the indicators it can be reported with,
 * and to post one indicator report with optional coordinates.
 */
package com.dranenor.downdetectorcore.data.api.sitedetail

import com.dranenor.downdetectorcore.data.api.IndicatorDTO
import com.dranenor.downdetectorcore.data.api.ReportIndicatorDTO

interface SiteDetailsApi {

    suspend fun fetchIndicatorsToReportForSite(siteId: Int): List<ReportIndicatorDTO>

    suspend fun reportIndicatorForSite(
        siteId: Int,
        indicatorName: String,
        indicatorTypeId: Int,
        latitude: Float?,
        longitude: Float?
    )

    suspend fun fetchIndicatorsForSite(siteId: Int): List<IndicatorDTO>
}
