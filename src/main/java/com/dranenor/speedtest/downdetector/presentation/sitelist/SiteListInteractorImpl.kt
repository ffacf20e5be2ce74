/*
 * Backs SiteListInteractor by returning the state streams of the site list, refresh, search and
 * site detail use cases and of the favorites and sign-in managers as they are. The presenter
 * combines these streams; this class holds only references to its collaborators. The two Boolean
 * queries are wrapped as Singles that read their source when subscribed, while the favorites limit
 * comes back directly as an Int.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.singleFromFunction
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.favorites.signin.DdSignInState
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.SiteListState
import com.dranenor.downdetectorcore.extras.DowndetectorConstants
import com.dranenor.downdetectorcore.extras.DowndetectorFlags
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout

class SiteListInteractorImpl constructor(private val siteListUseCase: GetSiteListUseCase,
                                         private val refreshSiteListUseCase: RefreshSiteListUseCase,
                                         private val searchInSiteListUseCase: SearchInSiteListUseCase,
                                         private val siteDetailUseCase: GetSiteDetailsUseCase,
                                         private val displayLayout: DowndetectorDisplayLayout,
                                         private val flags: DowndetectorFlags,
                                         private val signInManager: DowndetectorSignInManager,
                                         private val favoritesManager: DowndetectorFavoritesManager,
                                         private val constants: DowndetectorConstants) : SiteListInteractor {
    override fun searchInSiteListState(): Observable<SearchInSiteListState> {
        // Each call returns whatever stream the use case provides, and the presenter subscribes to
        // this one twice, in observe() and in observeSearchInSiteList, so whether those share one
        // upstream depends on the use case.
        return searchInSiteListUseCase.getState()
    }

    override fun refreshingSiteListState(): Observable<RefreshSiteListState> {
        return refreshSiteListUseCase.getState()
    }

    override fun siteListState(): Observable<SiteListState> {
        return siteListUseCase.state
    }

    override fun siteDetailState(): Observable<SiteDetailState> {
        return siteDetailUseCase.state
    }

    override fun favoriteSitesState(): Observable<FavoriteSitesState> {
        return favoritesManager.observeFavorites()
    }

    /**
     * The layout check sits inside the lambda handed to singleFromFunction rather than being evaluated when
     * isTablet() is called.
     */
    override fun isTablet(): Single<Boolean> {
        // Each subscription reads the layout again, on the subscribing thread, and emits one
        // value; a later layout change reaches a subscriber only when it subscribes again.
        return singleFromFunction { displayLayout.isTablet() }
    }

    override fun signInState(): Observable<DdSignInState> {
        return signInManager.observeSignInState()
    }

    /**
     * The push flag is read the same way as isTablet, inside the lambda given to singleFromFunction.
     */
    override fun getDdPushEnabled(): Single<Boolean> {
        // The value is fixed per subscription, so a flag change does not reach a combineLatest
        // that is already running.
        return singleFromFunction { flags.ddPushEnabled }
    }

    override fun getMaxFavoriteCount(): Int {
        // filterSitesAndFavorites calls this once for every site it converts, so the limit is read
        // again on each pass.
        return constants.maxFavorites
    }
}
