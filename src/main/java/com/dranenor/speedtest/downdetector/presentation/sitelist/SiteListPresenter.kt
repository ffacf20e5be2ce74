package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.badoo.reaktive.observable.w

/**
 * Shared presenter contract; AndroidSiteListPresenterImpl wraps it for io.reactivex consumers.
 */
interface SiteListPresenter {
    fun observeViewState(): w<SiteListViewState>
    fun onReady()
    fun onUnReady()
}
