/*
 * Adapts SiteDetailPresenter for RxJava 2. View state is converted from Reaktive with
 * asRxJava2Observable, and onReady and onUnReady are forwarded unchanged.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.rxjavainterop.asRxJava2Observable

import io.reactivex.Observable
class AndroidSiteDetailPresenterImpl(private val presenter: SiteDetailPresenter) : AndroidSiteDetailPresenter {

    override fun observeViewStateRx(): Observable<SiteDetailViewState> {
        return presenter.observeViewState().asRxJava2Observable()
    }

    override fun onReady() {
        presenter.onReady()
    }

    override fun onUnReady() {
        presenter.onUnReady()
    }
}
