/*
 * Bridges DowndetectorPresenter to RxJava 2 for Android callers.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import com.badoo.reaktive.rxjavainterop.asRxJava2Observable
import io.reactivex.Observable

/**
 * Adds no state or logic of its own; every call goes straight to the wrapped presenter.
 */
class AndroidDowndetectorPresenterImpl(private val presenter: DowndetectorPresenter) : AndroidDowndetectorPresenter {
    /**
     * Each call builds a new RxJava wrapper over the Reaktive stream, so subscriptions go straight
     * to the presenter's observable.
     */
    override fun observeViewStateRx(): Observable<DdViewState> = presenter.observeViewState().asRxJava2Observable()

    override fun onReady() {
        presenter.onReady()
    }

    override fun onUnReady() {
        presenter.onUnReady()
    }
}
