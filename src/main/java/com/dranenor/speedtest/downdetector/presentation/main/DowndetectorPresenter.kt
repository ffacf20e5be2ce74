/*
 * Contract for one view-state stream plus onReady and onUnReady hooks, which take no arguments.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import com.badoo.reaktive.observable.Observable

/**
 * Shared presenter contract; AndroidDowndetectorPresenterImpl wraps it for io.reactivex consumers.
 */
interface DowndetectorPresenter {
    fun observeViewState(): Observable<DdViewState>
    fun onReady()
    fun onUnReady()
}
