package com.dranenor.downdetectorcore.business.favorites

import com.badoo.reaktive.observable.r

internal interface DowndetectorFavoritesManager {

    fun observeFavorites(): r<FavoriteSitesState>

    /**
     * fetchFavorites starts following sign-in state; results arrive through observeFavorites.
     */
    fun fetchFavorites()
    fun updateFavoriteSite(siteId: Int, added: Boolean)

    fun cancel()
}
