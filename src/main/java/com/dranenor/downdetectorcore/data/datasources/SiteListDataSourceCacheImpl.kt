/*
 * Holds site lists keyed by sort and country, tracks whether each list is complete, and mirrors
 * the most recently stored list into a BehaviorSubject. A list stored with storeSiteListSorted is
 * readable through getSiteListBy only after commit marks that key complete. clear drops every
 * entry and publishes an empty list.
 */
package com.dranenor.downdetectorcore.data.datasources

import co.touchlab.stately.collections.ConcurrentMutableMap
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.domain.Country
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.SiteListSort
import java.util.concurrent.atomic.AtomicReference

class SiteListDataSourceCacheImpl : SiteListDataSourceCache {
    /**
     * The empty starting list means subscribers get a value at once, even before anything is
     * stored.
     */
    private val currentSiteList: BehaviorSubject<List<Site>> = BehaviorSubject(emptyList())
    private val inMemoryCache: ConcurrentMutableMap<String, CacheEntry> = ConcurrentMutableMap()

    override fun getCurrentSiteList(): Observable<List<Site>> {
        return currentSiteList
    }

    private fun keyOf(country: Country, sort: SiteListSort): String {
        // The key joins the sort's enum name with the country id, giving one entry per pair of
        // sort and country.
        return sort.name + country.id
    }

    override fun storeSiteListSorted(country: Country, sort: SiteListSort, list: List<Site>) {
        // The subject is updated on every store, whatever the country or sort, so observers always
        // see the most recently stored list.
        currentSiteList.onNext(list)
        val key = keyOf(country, sort)
        val existingEntry = inMemoryCache.get(key)
        // Reusing an existing entry keeps its complete flag, so storing again under a committed
        // key replaces the list while it stays readable.
        val entry = if (existingEntry != null) {
            existingEntry.update(list)
            existingEntry
        } else {
            val newEntry = CacheEntry()
            newEntry.update(list)
            newEntry
        }
        inMemoryCache[key] = entry
    }

    override fun commit(country: Country, sort: SiteListSort) {
        val key = keyOf(country, sort)
        val existingEntry =
            inMemoryCache.get(key) ?: error("Trying to update un-existing cache")
        existingEntry.completed()
        inMemoryCache[key] = existingEntry
    }

    override fun getSiteListBy(country: Country, sort: SiteListSort): List<Site>? {
        val key = keyOf(country, sort)
        val existingEntry = inMemoryCache.get(key)
        if (existingEntry != null) {
            if (existingEntry.isComplete()) {
                // toList returns a copy, so callers never hold the entry's own list.
                return existingEntry.getSiteList().toList()
            }
        }
        return null
    }

    override fun findSiteById(id: Int): Site? {
        var site: Site? = null
        // The search covers uncommitted entries too and returns the first match; with no match it
        // returns null.
        inMemoryCache.entries.forEach { (_, value) ->
            site = value.findSite(id)
            if (site != null) {
                return site
            }
        }
        return site
    }

    override fun clear() {
        inMemoryCache.clear()
        currentSiteList.onNext(emptyList())
    }

    private class CacheEntry() {
        /**
         * Atomic references let the list and the flag be replaced from different threads without a
         * lock.
         */
        private val _siteList: AtomicReference<List<Site>> = AtomicReference(emptyList())
        private var _isComplete: AtomicReference<Boolean> = AtomicReference(false)

        fun update(updateList: List<Site>) {
            _siteList.set(updateList)
        }

        fun completed() {
            _isComplete.set(true)
        }

        fun isComplete(): Boolean {
            return _isComplete.get()
        }

        fun getSiteList(): List<Site> {
            return _siteList.get()
        }

        fun findSite(id: Int) = _siteList.get().find { it.id == id }
    }
}
