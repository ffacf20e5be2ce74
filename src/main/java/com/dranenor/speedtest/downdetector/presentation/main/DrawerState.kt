/*
 * Models each screen the drawer can show, from loading and connection errors to the site list, one
 * site's details and the report submission flow.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport
import com.dranenor.downdetectorcore.domain.Status

sealed class DrawerState {
    /**
     * The reducer sets animateViewsIn to true only when the list arrives directly from Loading.
     */
    data class SiteListLoaded(val animateViewsIn: Boolean): DrawerState()
    object Loading: DrawerState()
    object LoadingSiteDetails: DrawerState()
    object ConnectionError: DrawerState()
    object SubmittingSiteReport: DrawerState()
    /**
     * Keeps the failed report's site, indicator and cause.
     */
    data class ErrorSubmittingReport(
        val siteId: Int,
        val siteName: String,
        val slug: String,
        val indicatorName: String,
        val exception: Throwable
    ): DrawerState()
    object ReportSubmittedSuccessfully: DrawerState()
    data class SiteDetailsLoaded(
        val siteId: Int,
        val siteName: String,
        val indicators: List<SiteIndicatorForReport>,
        val slug: String,
        val siteStatus: Status
    ): DrawerState()
}
