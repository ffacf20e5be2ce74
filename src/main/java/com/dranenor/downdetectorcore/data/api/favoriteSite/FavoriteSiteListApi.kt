/*
 * Declares the suspend call that fetches site DTOs for given favorite site ids.
 */
package com.dranenor.downdetectorcore.data.api.favoriteSite

import com.dranenor.downdetectorcore.data.api.SiteDTO

interface FavoriteSiteListApi {
    suspend fun fetchFavoriteSites(siteIds: List<Int>): List<SiteDTO>
}
