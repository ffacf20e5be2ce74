/*
 * Keeps per-site values in a concurrent map and exposes reads and writes as Reaktive Maybe and
 * Completable values. The map is read or written only when those values are subscribed.
 */
package com.dranenor.downdetectorcore.data.datasources

import co.touchlab.stately.collections.ConcurrentMutableMap
import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.completable.completableFromFunction
import com.badoo.reaktive.maybe.Maybe
import com.badoo.reaktive.maybe.maybe

class SiteDataCacheImpl<CachedData> : SiteDataCache<CachedData> {
    private val localCache: ConcurrentMutableMap<Int, CachedData> = ConcurrentMutableMap()

    override fun clear() {
        localCache.clear()
    }

    override fun get(siteId: Int): Maybe<CachedData> {
        return maybe { emitter ->
            val cached = localCache[siteId]
            // A site with no entry completes the Maybe empty rather than with an error.
            if (cached != null) {
                emitter.onSuccess(cached)
            } else {
                emitter.onComplete()
            }
        }
    }

    override fun set(siteId: Int, data: CachedData): Completable {
        return completableFromFunction {
            // A later set for the same siteId overwrites the earlier value.
            localCache[siteId] = data
        }
    }
}
