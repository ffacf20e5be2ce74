/*
 * Screen states for the site list: an error, a loading spinner, or loaded sites with paging,
 * refresh, sign-in and favorite details.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

sealed class SiteListViewState {
    object Error : SiteListViewState()
    object Loading : SiteListViewState()
    /**
     * Only refreshState has a default (NotAllowing), so every other field must be supplied.
     */
    data class SitesLoaded(
        val sites: List<SiteItem>,
        val moreItemsLoadingVisible: Boolean,
        val refreshState: RefreshState = RefreshState.NotAllowing,
        val signedOutCtaVisible: Boolean,
        val signedInHeaderVisible: Boolean,
        val favoriteCount: Int,
        val favoriteSites: List<SiteItem>
    ) : SiteListViewState()
}
