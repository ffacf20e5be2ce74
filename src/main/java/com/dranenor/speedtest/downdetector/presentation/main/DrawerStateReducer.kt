/*
 * Maps use-case states onto the next DrawerState.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState
import com.dranenor.downdetectorcore.business.sitelist.SiteListState

interface DrawerStateReducer {
    /**
     * A null result means the current drawer state stays as it is.
     */
    fun reduceSiteListState(siteListState: SiteListState, currentDrawerState: DrawerState): DrawerState?

    fun reduceSiteDetailState(siteDetailState: SiteDetailState, currentDrawerState: DrawerState): DrawerState
}
