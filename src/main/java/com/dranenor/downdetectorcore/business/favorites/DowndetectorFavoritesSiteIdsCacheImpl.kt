/*
 * In-memory cache that holds the favorite ID list in an atomic reference and starts empty.
 */
package com.dranenor.downdetectorcore.business.favorites

import java.util.concurrent.atomic.AtomicReference

internal class DowndetectorFavoritesSiteIdsCacheImpl: DowndetectorFavoritesSiteIdsCache {

    private val cache = AtomicReference<List<Int>>(emptyList())

    override fun getFavoriteSiteIds(): List<Int> = cache.get()

    override fun save(currentSiteIds: List<Int>) {
        // Replaces the whole list and stores the passed list itself, not a copy.
        cache.set(currentSiteIds)
    }
}
