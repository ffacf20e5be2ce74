/*
 * States of the site detail screen: Loading, an Error whose flags depend on device type, or
 * SiteLoaded with the banner, graph, pie chart and site identity.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

sealed class SiteDetailViewState {
    object Loading : SiteDetailViewState()

    data class Error(val showDetailErrorModal: Boolean = false, val showTabletError: Boolean = false) : SiteDetailViewState()

    data class SiteLoaded(
        val bannerState: BannerState,
        val siteName: String,
        val graphState: GraphState,
        val pieChartState: PieChartState,
        val slug: String,
        val id: Int,
        val fromPush: Boolean,
    ) : SiteDetailViewState()
}
