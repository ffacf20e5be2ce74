/*
 * Makes three calls on a client created at construction. Two GETs decode either a page of sites or
 * the page ids for a country and sort order, and a POST records a site view. Ids go into the URL
 * path after trailing slashes are trimmed from baseUrl; every other input becomes a query
 * parameter. Every call throws on a failed status.
 */
package com.dranenor.downdetectorcore.data.api.site

import com.dranenor.downdetectorcore.data.api.HttpClientFactory
import com.dranenor.downdetectorcore.data.api.SiteDTO
import com.dranenor.downdetectorcore.data.api.SitePageIdsDTO
import com.dranenor.downdetectorcore.data.api.decodeBody
import com.dranenor.downdetectorcore.data.api.requireSuccess
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post

/**
 * Paths are relative to [baseUrl]; the parameters come from [paramBuilder].
 */
class SiteListApiImpl(
    httpClientFactory: HttpClientFactory,
    private val baseUrl: String,
    private val paramBuilder: SiteListParamBuilder = SiteListParamBuilderImpl(),
) : SiteListApi {

    private val client = httpClientFactory.create()

    override suspend fun fetchSitePage(countryId: String, sort: SiteListApi.SortStrategy, pageId: String): List<SiteDTO> =
        client.get("${baseUrl.trimEnd('/')}/countries/$countryId/sites") {
            paramBuilder.buildSitePageRequest(pageId, sort).forEach { (key, value) -> parameter(key, value) }
        }.decodeBody()

    override suspend fun getPageIds(countryId: String, sort: SiteListApi.SortStrategy): SitePageIdsDTO =
        client.get("${baseUrl.trimEnd('/')}/countries/$countryId/sites/pages") {
            paramBuilder.buildPageIdsRequest(sort).forEach { (key, value) -> parameter(key, value) }
        }.decodeBody()

    /**
     * A view report has no body to decode, so requireSuccess alone turns a failed status into an
     * exception. Null coordinates are passed to paramBuilder as they are.
     */
    override suspend fun reportViewStatistics(siteId: Int, latitude: Float?, longitude: Float?) {
        client.post("${baseUrl.trimEnd('/')}/sites/$siteId/views") {
            paramBuilder.buildForReportStatistics(latitude, longitude).forEach { (key, value) -> parameter(key, value) }
        }.requireSuccess()
    }
}
