/*
 * Represents favorites outcomes: allowed, with current favorite ids and an added flag; too many
 * favorites, with current ids; or signed out.
 */
package com.dranenor.downdetectorcore.business.favorites

sealed class FavoriteSitesState {

    data class FavoritesAllowedState(
        val currentFavorites: List<Int>,
        val added: Boolean
    ) : FavoriteSitesState()

    data class TooManyFavoritesState(
        val currentFavorites: List<Int>
    ) : FavoriteSitesState()

    object FavoritesSignedOut : FavoriteSitesState()

}
