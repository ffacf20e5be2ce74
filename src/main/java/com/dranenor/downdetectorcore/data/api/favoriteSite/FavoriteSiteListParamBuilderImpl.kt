/*
 * Builds the query map for a favorite-sites request: the ids are comma-joined and always sent with
 * name-ascending order and a fixed field list.
 */
package com.dranenor.downdetectorcore.data.api.favoriteSite

class FavoriteSiteListParamBuilderImpl : FavoriteSiteListParamBuilder {
    override fun buildFavoriteSitesRequest(siteIds: List<Int>): Map<String, String> {
        return basicParams(siteIds)
    }

    private fun basicParams(siteIds: List<Int>): Map<String, String> {
        return sortByNameAsc(
            siteIds.joinToString(",")
        )
    }

    /**
     * Each call returns a new map; for ids [3, 7] the ids entry is "3,7", in the given order.
     */
    private fun sortByNameAsc(siteIds: String): Map<String, String> = mutableMapOf(
        PARAM_ORDER_BY to NAME_SORT_ORDER,
        PARAM_ORDER_DIRECTION to ASC_SORT_DIRECTION,
        PARAM_FIELDS to DTO_FIELDS,
        PARAM_IDS to siteIds
    )

    private companion object {
        const val PARAM_ORDER_BY = "order_by"
        const val PARAM_ORDER_DIRECTION = "order_direction"
        const val PARAM_FIELDS = "fields"
        const val PARAM_IDS = "ids"

        const val ASC_SORT_DIRECTION = "asc"
        const val NAME_SORT_ORDER = "name"

        // Identical to the field list in SiteListParamBuilderImpl; changing one alone makes the
        // two requests ask for different fields.
        const val DTO_FIELDS = "id,stats_24,name,status,baseline,indicators,slug"
    }
}
