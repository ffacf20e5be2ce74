/*
 * RxJava 2 version of the site detail presenter for Android callers.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

import io.reactivex.Observable
interface AndroidSiteDetailPresenter {
    fun observeViewStateRx(): Observable<SiteDetailViewState>

    fun onReady()
    fun onUnReady()
}
