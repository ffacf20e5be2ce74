/*
 * Contract for loading a site's details as an observable state, with a way to cancel the current
 * load.
 */
package com.dranenor.downdetectorcore.business.sitedetail

import com.badoo.reaktive.observable.Observable

interface GetSiteDetailsUseCase {
    val state: Observable<SiteDetailState>
    fun execute(siteId: Int, siteName: String, slug: String, fromPush: Boolean)
    fun cancel()
}
