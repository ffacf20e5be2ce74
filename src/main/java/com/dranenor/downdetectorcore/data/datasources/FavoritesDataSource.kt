package com.dranenor.downdetectorcore.data.datasources

import com.badoo.reaktive.observable.r
import com.dranenor.downdetectorcore.domain.Site

internal interface FavoritesDataSource {

    /**
     * Emits an empty list, without calling the API, when siteIds is empty.
     */
    fun favoritesListByNameAsc(siteIds: List<Int>): r<List<Site>>
}
