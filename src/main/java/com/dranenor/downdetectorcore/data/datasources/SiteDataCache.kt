package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.maybe.Maybe

/**
 * Caches data in memory by site ID.
 */
interface SiteDataCache<CachedData> {
    /**
     * Completes empty when nothing is stored for the site.
     */
    fun get(siteId: Int): Maybe<CachedData>
    /**
     * Nothing is stored until the result is subscribed.
     */
    fun set(siteId: Int, data: CachedData): Completable
    fun clear()
}
