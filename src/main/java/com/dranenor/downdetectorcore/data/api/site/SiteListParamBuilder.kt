/*
 * Contract for query maps behind site pages, page-id lookups and view-statistics reports; pageSize
 * is null when omitted.
 */
package com.dranenor.downdetectorcore.data.api.site

interface SiteListParamBuilder {

    fun buildSitePageRequest(pageId: String, sortStrategy: SiteListApi.SortStrategy, pageSize: Int? = null): Map<String, String>

    fun buildPageIdsRequest(sortStrategy: SiteListApi.SortStrategy, pageSize: Int? = null): Map<String, String>

    fun buildForReportStatistics(latitude: Float?, longitude: Float?): Map<String, String>
}
