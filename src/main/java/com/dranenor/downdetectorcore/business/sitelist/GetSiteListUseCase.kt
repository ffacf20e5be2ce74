/*
 * Contract for a site list loader whose progress is observed through state and driven by execute
 * and cancel.
 */
package com.dranenor.downdetectorcore.business.sitelist

import com.badoo.reaktive.observable.Observable

interface GetSiteListUseCase {
    val state: Observable<SiteListState>
    fun execute(isPullToRefresh: Boolean = false, pushSiteId: Int? = null)
    fun cancel()
}
