package com.dranenor.speedtest.downdetector.presentation.sitelist

import io.reactivex.u

/**
 * Android-side view of SiteListPresenter, typed with io.reactivex instead of Reaktive.
 */
interface AndroidSiteListPresenter {
    fun observeViewStateRx(): u<SiteListViewState>
    fun onReady()
    fun onUnReady()
}
