/*
 * RxJava 2 view of the site list presenter: a view state stream plus ready and unready calls.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

import io.reactivex.Observable
interface AndroidSiteListPresenter {
    fun observeViewStateRx(): Observable<SiteListViewState>
    fun onReady()
    fun onUnReady()
}
