/*
 * Contract for reading and replacing the stored list of favorite site IDs.
 */
package com.dranenor.downdetectorcore.business.favorites

interface DowndetectorFavoritesSiteIdsCache {
    fun getFavoriteSiteIds(): List<Int>
    fun save(currentSiteIds: List<Int>)
}
