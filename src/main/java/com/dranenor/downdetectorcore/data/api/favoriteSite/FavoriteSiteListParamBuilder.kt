/*
 * Contract for turning favorite site ids into string request parameters.
 */
package com.dranenor.downdetectorcore.data.api.favoriteSite

interface FavoriteSiteListParamBuilder {
    fun buildFavoriteSitesRequest(siteIds: List<Int>): Map<String, String>
}
