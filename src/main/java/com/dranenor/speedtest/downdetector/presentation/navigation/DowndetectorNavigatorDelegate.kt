/*
 * Platform side of navigation that DowndetectorNavigatorImpl forwards calls to; Factory builds a
 * fresh delegate on each bind.
 */
package com.dranenor.speedtest.downdetector.presentation.navigation

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

interface DowndetectorNavigatorDelegate {

    fun navigateToSiteList()

    fun navigateToDetails(siteItem: SiteItem, fromPush: Boolean)

    fun navigateToTooltipScreen(tooltip: Tooltip)

    fun unbind()

    interface Factory {
        fun buildDelegate(): DowndetectorNavigatorDelegate
    }
}
