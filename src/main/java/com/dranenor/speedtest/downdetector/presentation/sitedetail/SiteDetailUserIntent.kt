/*
 * Actions the user can trigger on the site detail screen: opening it, going back and pressing a
 * tooltip.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.dranenor.speedtest.downdetector.presentation.navigation.Tooltip

interface SiteDetailUserIntent {
    fun onScreenOpen(
        siteId: Int,
        siteName: String,
        slug: String,
        fromPush: Boolean,
    )
    fun onBackButtonPressed()
    fun onTooltipPressed(tooltip: Tooltip)
}
