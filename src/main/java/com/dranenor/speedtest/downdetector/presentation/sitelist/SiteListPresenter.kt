/*
 * Shared presenter contract: a wrapped view state stream plus ready and unready lifecycle calls.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.badoo.reaktive.observable.ObservableWrapper
interface SiteListPresenter {
    fun observeViewState(): ObservableWrapper<SiteListViewState>
    fun onReady()
    fun onUnReady()
}
