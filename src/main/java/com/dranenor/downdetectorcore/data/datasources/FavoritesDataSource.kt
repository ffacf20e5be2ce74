/*
 * Declares the contract for streaming the favorite sites for a given list of site ids.
 */
package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.observable.Observable
import com.dranenor.downdetectorcore.domain.Site

interface FavoritesDataSource {

    fun favoritesListByNameAsc(siteIds: List<Int>): Observable<List<Site>>
}
