/*
 * Takes search queries and exposes the matching sites as an observable state.
 */
package com.dranenor.downdetectorcore.business.sitelist

import com.badoo.reaktive.observable.Observable

public interface SearchInSiteListUseCase {
    public fun execute(query: String)
    public fun getState(): Observable<SearchInSiteListState>
}
