/*
 * Declares site-list, single-site, last-selected-site and view-report operations, using Observable
 * streams for lists and Single, Maybe or Completable for one-shot results.
 */
package com.dranenor.downdetectorcore.data.repository

import com.badoo.reaktive.completable.Completable
import com.badoo.reaktive.maybe.Maybe
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.domain.Country
import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.SiteListSort

interface SiteRepository {
    fun retrieveSiteListAndFavorites(
        country: Country,
        sort: SiteListSort,
        favoriteSiteIds: List<Int>
    ): Observable<List<Site>>

    fun getCurrentSiteList(): Observable<List<Site>>

    fun getSite(siteId: Int): Single<Site>

    fun clear()
    fun updateLastSelectedSite(site: Site): Completable
    /**
     * The Maybe may complete empty, so callers must handle having no last selected site.
     */
    fun getLastSelectedSite(): Maybe<Site>

    fun sendViewReportForSite(siteId: Int): Completable
}
