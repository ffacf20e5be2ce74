package com.dranenor.speedtest.downdetector.presentation.sitedetail

import io.reactivex.u

/**
 * Android-facing form of SiteDetailPresenter, exposing view state as an io.reactivex type.
 */
interface AndroidSiteDetailPresenter {
    fun observeViewStateRx(): u<SiteDetailViewState>

    fun onReady()
    fun onUnReady()
}
