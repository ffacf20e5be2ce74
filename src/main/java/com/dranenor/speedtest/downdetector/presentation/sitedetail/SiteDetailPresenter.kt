/*
 * Shared presenter contract exposing view state through ObservableWrapper, plus the ready and
 * unready calls.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.observable.ObservableWrapper
interface SiteDetailPresenter {
    fun observeViewState(): ObservableWrapper<SiteDetailViewState>

    fun onReady()
    fun onUnReady()
}
