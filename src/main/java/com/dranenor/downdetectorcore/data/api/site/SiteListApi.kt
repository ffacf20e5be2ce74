/*
 * Declares suspend calls for a country's site list, split into a page-id lookup and per-page
 * fetches under one of four sort strategies, plus a view-statistics report with optional
 * coordinates.
 */
package com.dranenor.downdetectorcore.data.api.site

import com.dranenor.downdetectorcore.data.api.SiteDTO
import com.dranenor.downdetectorcore.data.api.SitePageIdsDTO

interface SiteListApi {

    suspend fun fetchSitePage(countryId: String, sort: SortStrategy, pageId: String): List<SiteDTO>
    suspend fun getPageIds(countryId: String, sort: SortStrategy): SitePageIdsDTO

    suspend fun reportViewStatistics(siteId: Int, latitude: Float?, longitude: Float?)

    enum class SortStrategy {
        BY_NAME_ASC,
        BY_NAME_DESC,
        BY_STATUS_ASC,
        BY_STATUS_DESC,
    }
}
