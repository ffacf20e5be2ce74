/*
 * The favorite control states a row can show, chosen in toSiteItem.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

enum class FavoriteState {
    SIGNEDOUT,
    HIDDEN,
    SELECTED,
    UNSELECTED,
    DISABLED,
}
