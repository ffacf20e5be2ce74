/*
 * Implements the interactor by handing back the collaborators' own streams with no mapping,
 * caching or scheduling added. Each method's behavior, including replay, errors and threading, is
 * therefore whatever the source use case, navigator or manager provides. Only the tablet check
 * does work of its own, by wrapping the synchronous layout query in a Single. All eight
 * collaborators come in through the constructor and are only read.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.singleFromFunction
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogState
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase
import com.dranenor.downdetectorcore.business.report.ReportIndicatorState
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.SiteListState
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorScreen

/**
 * Pure delegation: every stream comes straight from a use case, the navigator or a manager.
 */
class DowndetectorInteractorImpl(
    private val siteListUseCase: GetSiteListUseCase,
    private val siteDetailUseCase: GetSiteDetailsUseCase,
    private val reportIndicatorForSiteUseCase: ReportIndicatorForSiteUseCase,
    private val displayLayout: DowndetectorDisplayLayout,
    private val navigator: DowndetectorNavigator,
    private val favoritesManager: DowndetectorFavoritesManager,
    private val refreshSiteListUseCase: RefreshSiteListUseCase,
    private val dialogManager: DowndetectorDialogManager
) : DowndetectorInteractor {
    /**
     * Each call invokes observeScreen afresh rather than reusing an earlier result.
     */
    override fun screenUpdates(): Observable<DowndetectorScreen> = navigator.observeScreen()

    override fun siteListState(): Observable<SiteListState> = siteListUseCase.state

    override fun siteDetailState(): Observable<SiteDetailState> = siteDetailUseCase.state

    override fun favoriteState(): Observable<FavoriteSitesState> = favoritesManager.observeFavorites()

    /**
     * Unlike the other use cases, the refresh state is read through a getState method rather than
     * a state property, and it is read anew on each call.
     */
    override fun refreshState(): Observable<RefreshSiteListState> = refreshSiteListUseCase.getState()

    override fun dialogState(): Observable<DowndetectorDialogState> = dialogManager.observeDialogState()

    override fun reportIndicatorState(): Observable<ReportIndicatorState> = reportIndicatorForSiteUseCase.state

    /**
     * singleFromFunction defers the layout query until subscription and runs it again for every
     * subscriber, so later subscribers see a changed layout. An exception from isTablet reaches
     * the subscriber as an error.
     */
    override fun isTablet(): Single<Boolean> = singleFromFunction { displayLayout.isTablet() }
}
