package com.dranenor.speedtest.downdetector.presentation.sitelist

import com.dranenor.downdetectorcore.domain.Site
import com.dranenor.downdetectorcore.domain.Status

fun Site.toSiteItem(ddPushEnabled: Boolean,
                    isSelected: Boolean,
                    isFavorited: Boolean,
                    isFavoriteSignedIn: Boolean,
                    isFavoritesFull: Boolean): SiteItem {
    val graphData = mutableListOf<SiteGraph>()

    // One SiteGraph per chart value, e.g. chartStats [3, 7] gives (0,3) and (1,7); empty stats
    // give no points.
    for (index in chartStats.indices) {
        graphData.add(SiteGraph(index, chartStats[index]))
    }

    // This when must stay exhaustive, so a new Status value fails compilation here.
    val status = when (this.status) {
        Status.NORMAL -> SiteStatus.OK
        Status.WARNING -> SiteStatus.WARNING
        Status.DANGER -> SiteStatus.PROBLEM
    }

    // Sign-in is checked first, so isFavorited and isFavoritesFull are ignored while signed out.
    val favoriteState = if (!isFavoriteSignedIn) {
        if (ddPushEnabled) {
            FavoriteState.SIGNEDOUT
        } else {
            FavoriteState.HIDDEN
        }
    } else {
        if (isFavorited) {
            FavoriteState.SELECTED
        } else {
            // An existing favorite stays SELECTED even when the list is full.
            if (isFavoritesFull) {
                FavoriteState.DISABLED
            } else {
                FavoriteState.UNSELECTED
            }
        }
    }
    return SiteItem(id = id, name = name, status = status, graphData = graphData, isSelected = isSelected, favoriteState = favoriteState, slug = slug)
}
