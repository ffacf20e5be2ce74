/*
 * Adapts SiteListPresenter for Android callers. The view state stream is converted to an RxJava 2
 * Observable with Reaktive's interop, and the two lifecycle calls are passed on unchanged.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.badoo.reaktive.rxjavainterop.asRxJava2Observable

import io.reactivex.Observable
class AndroidSiteListPresenterImpl(private val presenter: SiteListPresenter) : AndroidSiteListPresenter {
    override fun observeViewStateRx(): Observable<SiteListViewState> = presenter.observeViewState().asRxJava2Observable()
    override fun onReady() {
        presenter.onReady()
    }

    override fun onUnReady() {
        presenter.onUnReady()
    }
}
