/*
 * Lets Android code observe view states as an RxJava 2 Observable and signal when the screen is
 * ready or no longer ready.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import io.reactivex.Observable

/**
 * Android-side view of DowndetectorPresenter, typed with io.reactivex instead of Reaktive.
 */
interface AndroidDowndetectorPresenter {
    fun observeViewStateRx(): Observable<DdViewState>
    fun onReady()
    fun onUnReady()
}
