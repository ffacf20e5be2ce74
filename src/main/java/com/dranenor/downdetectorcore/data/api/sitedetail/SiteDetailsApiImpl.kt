/*
 * Reads a site's indicators and the indicators it can be reported under with GETs that take no
 * parameters, and posts one report with parameters from paramBuilder. GET results go through
 * decodeBody; the report is checked only by requireSuccess, so any failed status still throws.
 */
package com.dranenor.downdetectorcore.data.api.sitedetail

import com.dranenor.downdetectorcore.data.api.HttpClientFactory
import com.dranenor.downdetectorcore.data.api.IndicatorDTO
import com.dranenor.downdetectorcore.data.api.ReportIndicatorDTO
import com.dranenor.downdetectorcore.data.api.decodeBody
import com.dranenor.downdetectorcore.data.api.requireSuccess
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post

/**
 * Paths are relative to [baseUrl]; a rate-limited report throws DdApiRateLimitedException.
 */
class SiteDetailsApiImpl(
    httpClientFactory: HttpClientFactory,
    private val baseUrl: String,
    private val paramBuilder: SiteDetailsParamBuilder = SiteDetailsParamBuilderImpl(),
) : SiteDetailsApi {

    private val client = httpClientFactory.create()

    /**
     * The site id in the path is the only input.
     */
    override suspend fun fetchIndicatorsToReportForSite(siteId: Int): List<ReportIndicatorDTO> =
        client.get("${baseUrl.trimEnd('/')}/sites/$siteId/report-indicators").decodeBody()

    override suspend fun reportIndicatorForSite(
        siteId: Int,
        indicatorName: String,
        indicatorTypeId: Int,
        latitude: Float?,
        longitude: Float?
    ) {
        // The name, type id and optional coordinates all go into the query string; the POST sends
        // no body.
        client.post("${baseUrl.trimEnd('/')}/sites/$siteId/reports") {
            paramBuilder.buildForReportIndicator(indicatorName, indicatorTypeId, latitude, longitude)
                .forEach { (key, value) -> parameter(key, value) }
        }.requireSuccess()
    }

    override suspend fun fetchIndicatorsForSite(siteId: Int): List<IndicatorDTO> =
        client.get("${baseUrl.trimEnd('/')}/sites/$siteId/indicators").decodeBody()
}
