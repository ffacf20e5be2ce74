package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.rxjavainterop.b

import io.reactivex.Observable
/**
 * Pass-through: view state is converted, and lifecycle calls go straight to the wrapped presenter.
 */
class AndroidSiteDetailPresenterImpl(private val presenter: SiteDetailPresenter) : AndroidSiteDetailPresenter {

    override fun observeViewStateRx(): Observable<SiteDetailViewState> {
        return b.b(presenter.observeViewState())
    }

    override fun onReady() {
        presenter.onReady()
    }

    override fun onUnReady() {
        presenter.onUnReady()
    }
}
