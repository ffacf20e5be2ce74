/*
 * Supplies site detail data from the use case and the tablet flag from the display layout.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.singleFromFunction
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout

class SiteDetailInteractorImpl(private val siteListUseCase: GetSiteDetailsUseCase,
                               private val displayLayout: DowndetectorDisplayLayout) : SiteDetailInteractor {

    override fun siteDetailState(): Observable<SiteDetailState> {
        // Hands back the use case stream as is, with no mapping.
        return siteListUseCase.state
    }

    override fun isTablet(): Single<Boolean> {
        // The flag is read when the Single is subscribed, not when this method is called.
        return singleFromFunction { displayLayout.isTablet }
    }
}
