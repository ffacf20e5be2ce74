package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.badoo.reaktive.observable.r
import com.badoo.reaktive.single.h
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.favorites.signin.DdSignInState
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SiteListState

/**
 * Read side of the site list: state streams for list, search, refresh, detail, favorites and
 * sign-in, plus single flags.
 */
interface SiteListInteractor {
    fun searchInSiteListState(): r<SearchInSiteListState>

    fun refreshingSiteListState(): r<RefreshSiteListState>

    fun siteListState(): r<SiteListState>

    fun siteDetailState(): r<SiteDetailState>

    fun favoriteSitesState(): r<FavoriteSitesState>

    fun isTablet(): h<Boolean>

    fun signInState(): r<DdSignInState>

    fun getDdPushEnabled(): h<Boolean>

    /**
     * Plain value rather than a stream, so it is read once per call.
     */
    fun getMaxFavoriteCount(): Int
}
