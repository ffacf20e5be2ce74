/*
 * Data source for the site detail screen: a stream of site detail states and a one-time tablet
 * check.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.Single
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState

interface SiteDetailInteractor {
    fun siteDetailState(): Observable<SiteDetailState>

    fun isTablet(): Single<Boolean>
}
