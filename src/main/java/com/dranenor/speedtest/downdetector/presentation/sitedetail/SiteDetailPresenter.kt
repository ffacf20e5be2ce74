package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.observable.w

interface SiteDetailPresenter {
    fun observeViewState(): w<SiteDetailViewState>

    /**
     * Paired calls; AndroidSiteDetailPresenterImpl forwards both unchanged.
     */
    fun onReady()
    fun onUnReady()
}
