package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.observable.Observable
import com.dranenor.downdetectorcore.domain.Country
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.SiteListSort

/**
 * Caches site lists by country and sort order.
 * */
interface SiteListDataSourceCache {
    /**
     * Emits the latest stored list of any country or sort, starting empty.
     */
    fun getCurrentSiteList(): Observable<List<Site>>
    fun storeSiteListSorted(country: Country, sort: SiteListSort, list: List<Site>)
    /**
     * Commit the saved site list by [storeSiteListSorted]
     * This indicates the site list for the country is complete, and may be reused as a
     * cache for future requests.
     * */
    fun commit(country: Country, sort: SiteListSort)
    /**
     * Returns null until the list for this country and sort has been committed.
     */
    fun getSiteListBy(country: Country, sort: SiteListSort): List<Site>?
    fun findSiteById(id: Int): Site?
    fun clear()
}
