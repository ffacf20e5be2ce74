package com.dranenor.speedtest.downdetector.presentation.main

import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.SiteListState

import kotlin.NoWhenBranchMatchedException

class DrawerStateReducerImpl: DrawerStateReducer {

    private fun drawerStateFromSiteDetails(siteDetailState: SiteDetailState.DoneLoading): DrawerState {
        return DrawerState.SiteDetailsLoaded(
            siteDetailState.site.id,
            siteDetailState.site.name,
            siteDetailState.indicatorsToReport,
            siteDetailState.site.slug,
            siteDetailState.site.status
        )
    }

    /**
     * Views animate in only on the first load out of Loading. For example, Loading gives
     * SiteListLoaded(true), an already loaded list gives SiteListLoaded(false), and
     * ConnectionError gives SiteListLoaded(false).
     */
    private fun stateFromSiteListLoaded(currentDrawerState: DrawerState): DrawerState {
        return if (currentDrawerState is DrawerState.SiteListLoaded) {
            DrawerState.SiteListLoaded(false)
        } else {
            DrawerState.SiteListLoaded(currentDrawerState == DrawerState.Loading)
        }
    }

    override fun reduceSiteListState(siteListState: SiteListState, currentDrawerState: DrawerState): DrawerState? {
        return when (siteListState) {
            is SiteListState.Loading -> DrawerState.Loading
            is SiteListState.LoadingMore -> stateFromSiteListLoaded(currentDrawerState)
            is SiteListState.DoneLoading -> stateFromSiteListLoaded(currentDrawerState)
            is SiteListState.Error -> {
                // An error while sites are already held keeps the existing list on screen instead
                // of replacing it.
                if (currentDrawerState is DrawerState.Loading && siteListState.sites.isEmpty()) {
                    DrawerState.ConnectionError
                } else {
                    // Don't return the state if it's already been set. We only want to go to connection error
                    // if the site list has never been successfully loaded
                    null
                }
            }
        }
    }

    override fun reduceSiteDetailState(siteDetailState: SiteDetailState, currentDrawerState: DrawerState): DrawerState {
        return when {
            // This is checked before the detail state, so any detail update while the list is
            // shown, even DoneLoading, moves to LoadingSiteDetails. Loaded details appear only on
            // a later update.
            currentDrawerState is DrawerState.SiteListLoaded -> DrawerState.LoadingSiteDetails
            siteDetailState is SiteDetailState.Idle -> DrawerState.LoadingSiteDetails
            siteDetailState is SiteDetailState.Loading -> DrawerState.LoadingSiteDetails
            siteDetailState is SiteDetailState.DoneLoading -> drawerStateFromSiteDetails(siteDetailState)
            siteDetailState is SiteDetailState.Error -> {
                // If site details fail to load we only go to connection error if the drawer is trying to
                // load a site meaning the user chose a site but it wasn't able to load
                if (currentDrawerState is DrawerState.LoadingSiteDetails) {
                    DrawerState.ConnectionError
                } else {
                    // Errors in any other state leave the drawer unchanged.
                    currentDrawerState
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
