/*
 * Contract for streaming favorite-site state, loading it, toggling a site, and cancelling
 * subscriptions.
 */
package com.dranenor.downdetectorcore.business.favorites

import com.badoo.reaktive.observable.Observable

interface DowndetectorFavoritesManager {

    fun observeFavorites(): Observable<FavoriteSitesState>

    fun fetchFavorites()
    fun updateFavoriteSite(siteId: Int, added: Boolean)

    fun cancel()
}
