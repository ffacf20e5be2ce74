/*
 * Read side of the site list screen. The presenter combines the search, refresh, list, detail,
 * favorites and sign-in streams with two one-shot Boolean flags and a synchronous favorites limit.
 * Nothing here starts work; loading and searching are triggered through SiteListUserIntentImpl's
 * use cases.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.favorites.signin.DdSignInState
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SiteListState

interface SiteListInteractor {
    fun searchInSiteListState(): Observable<SearchInSiteListState>

    fun refreshingSiteListState(): Observable<RefreshSiteListState>

    fun siteListState(): Observable<SiteListState>

    fun siteDetailState(): Observable<SiteDetailState>

    fun favoriteSitesState(): Observable<FavoriteSitesState>

    fun isTablet(): Single<Boolean>

    fun signInState(): Observable<DdSignInState>

    fun getDdPushEnabled(): Single<Boolean>

    /**
     * Returns a plain Int rather than a Single, so callers read it synchronously.
     */
    fun getMaxFavoriteCount(): Int
}
