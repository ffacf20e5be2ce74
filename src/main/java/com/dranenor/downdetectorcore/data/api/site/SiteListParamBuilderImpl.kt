/*
 * Turns a sort strategy and optional page size into query maps for the site list. basicParams
 * picks one of four fixed maps by strategy, each holding sort field, direction, page size and the
 * field list. Page requests add the page id on top, page-id lookups use the map unchanged, and
 * view reports carry a fixed ref plus coordinates only when both are known.
 */
package com.dranenor.downdetectorcore.data.api.site

class SiteListParamBuilderImpl : SiteListParamBuilder {

    override fun buildSitePageRequest(
        pageId: String,
        sortStrategy: SiteListApi.SortStrategy,
        pageSize: Int?,
    ): Map<String, String> {
        // Copied into a mutable map so the page id can be added; toMap then returns a separate
        // copy to the caller.
        val rspStr = basicParams(sortStrategy, pageSize).toMutableMap()
        rspStr[PAGE_PARAM] = pageId
        return rspStr.toMap()
    }

    override fun buildPageIdsRequest(
        sortStrategy: SiteListApi.SortStrategy,
        pageSize: Int?,
    ): Map<String, String> {
        // Same parameters as a page request, minus the page entry.
        return basicParams(sortStrategy, pageSize).toMap()
    }

    override fun buildForReportStatistics(latitude: Float?, longitude: Float?): Map<String, String> {
        // Coordinates are sent only as a pair; if either is null both are dropped, so a lone
        // latitude never appears. Float.toString turns 52.37f into "52.37".
        if (latitude != null && longitude != null) {
            return mapOf(
                "ref" to "stapp",
                PARAM_LATITUDE to latitude.toString(),
                PARAM_LONGITUDE to longitude.toString()
            )
        } else {
            return mapOf("ref" to "stapp")
        }
    }

    private fun basicParams(sortStrategy: SiteListApi.SortStrategy, pageSize: Int?): Map<String, String> {
        // A null pageSize falls back to "50"; pageSize 20 becomes "20".
        val size = pageSize?.toString() ?: DEFAULT_PAGE_SIZE
        // Exhaustive when over the enum, so adding a SortStrategy value fails compilation until a
        // branch is added here. For example, BY_STATUS_DESC gives order_by=status and
        // order_direction=desc.
        return when (sortStrategy) {
            SiteListApi.SortStrategy.BY_NAME_ASC -> sortByNameAsc(size)
            SiteListApi.SortStrategy.BY_NAME_DESC -> sortByNameDesc(size)
            SiteListApi.SortStrategy.BY_STATUS_ASC -> sortByStatusAsc(size)
            SiteListApi.SortStrategy.BY_STATUS_DESC -> sortByStatusDesc(size)
        }
    }

    private fun sortByNameAsc(pageSize: String): Map<String, String> = mutableMapOf(
        PARAM_ORDER_BY to NAME_SORT_ORDER,
        PARAM_ORDER_DIRECTION to ASC_SORT_DIRECTION,
        PARAM_PAGE_SIZE to pageSize,
        PARAM_FIELDS to DTO_FIELDS,
    )

    private fun sortByNameDesc(pageSize: String): Map<String, String> = mutableMapOf(
        PARAM_ORDER_BY to NAME_SORT_ORDER,
        PARAM_ORDER_DIRECTION to DESC_SORT_DIRECTION,
        PARAM_PAGE_SIZE to pageSize,
        PARAM_FIELDS to DTO_FIELDS,
    )

    private fun sortByStatusAsc(pageSize: String): Map<String, String> = mutableMapOf(
        PARAM_ORDER_BY to STATUS_SORT_ORDER,
        PARAM_ORDER_DIRECTION to ASC_SORT_DIRECTION,
        PARAM_PAGE_SIZE to pageSize,
        PARAM_FIELDS to DTO_FIELDS,
    )

    private fun sortByStatusDesc(pageSize: String): Map<String, String> = mutableMapOf(
        PARAM_ORDER_BY to STATUS_SORT_ORDER,
        PARAM_ORDER_DIRECTION to DESC_SORT_DIRECTION,
        PARAM_PAGE_SIZE to pageSize,
        PARAM_FIELDS to DTO_FIELDS,
    )

    private companion object {
        const val PARAM_ORDER_BY = "order_by"
        const val PARAM_FIELDS = "fields"
        const val PARAM_ORDER_DIRECTION = "order_direction"
        const val PAGE_PARAM = "page"
        const val PARAM_PAGE_SIZE = "page_size"
        const val PARAM_LATITUDE = "lat"
        const val PARAM_LONGITUDE = "lng"

        const val DEFAULT_PAGE_SIZE = "50"

        const val DESC_SORT_DIRECTION = "desc"
        const val ASC_SORT_DIRECTION = "asc"

        const val NAME_SORT_ORDER = "name"
        const val STATUS_SORT_ORDER = "status"

        const val DTO_FIELDS = "id,stats_24,name,status,baseline,indicators,slug"
    }
}
