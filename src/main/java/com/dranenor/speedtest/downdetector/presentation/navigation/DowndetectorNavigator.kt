package com.dranenor.speedtest.downdetector.presentation.navigation

import com.badoo.reaktive.observable.Observable
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

interface DowndetectorNavigator {

    /**
     * This Observable will constantly keep last screen value. So when you
     * subscribe it, you will always get a value of the last screen.
     */
    fun observeScreen(): Observable<DowndetectorScreen>

    /**
     * Records a screen reached without one of the navigate calls; repeating the current screen
     * emits nothing.
     */
    fun onDestinationReached(destination: DowndetectorScreen)

    fun bind()

    fun unBind()

    fun navigateToSiteList()

    fun navigateToDetails(siteItem: SiteItem, fromPush: Boolean = false)

    /**
     * Tooltips do not change the observed screen.
     */
    fun navigateToTooltipScreen(tooltip: Tooltip)
}
