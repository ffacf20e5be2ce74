/*
 * Exposes the Downdetector screen's inputs as reactive streams: the current navigation screen,
 * site list, site detail, favorites, refresh progress, dialog state and report-indicator state,
 * each as an Observable. The layout check alone is a Single, since it yields one answer per
 * subscription.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogState
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.report.ReportIndicatorState
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SiteListState
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorScreen

/**
 * Read side of the Downdetector screen: the current screen and the state streams the drawer and
 * dialogs are built from.
 */
interface DowndetectorInteractor {
    fun screenUpdates(): Observable<DowndetectorScreen>

    fun siteListState(): Observable<SiteListState>

    fun siteDetailState(): Observable<SiteDetailState>

    fun favoriteState(): Observable<FavoriteSitesState>

    fun refreshState(): Observable<RefreshSiteListState>

    fun dialogState(): Observable<DowndetectorDialogState>

    fun reportIndicatorState(): Observable<ReportIndicatorState>

    /**
     * A Single rather than an Observable: one answer, not a stream of changes.
     */
    fun isTablet(): Single<Boolean>
}
