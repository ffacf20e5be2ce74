/*
 * Declares a per-country site list feed in four name or status orderings, each an Observable that
 * may emit several lists, plus a Completable that reports a site view with optional coordinates.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.observable.Observable
import com.dranenor.downdetectorcore.domain.Site

interface SiteListDataSource {
    fun siteListByNameDesc(countryId: String): Observable<List<Site>>
    fun siteListByNameAsc(countryId: String): Observable<List<Site>>
    fun siteListByStatusDesc(countryId: String): Observable<List<Site>>
    fun siteListByStatusAsc(countryId: String): Observable<List<Site>>
    fun reportViewStatistics(siteId: Int, latitude: Float?, longitude: Float?): Completable
}
