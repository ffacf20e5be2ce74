/*
 * Starts a site-list refresh and exposes its progress as an observable stream of phases.
 */
package com.dranenor.downdetectorcore.business.sitelist

import com.badoo.reaktive.observable.Observable

public interface RefreshSiteListUseCase {
    public fun execute(refreshSiteDetails: Boolean, pushSiteId: Int? = null)
    public fun getState(): Observable<RefreshSiteListState>
}
