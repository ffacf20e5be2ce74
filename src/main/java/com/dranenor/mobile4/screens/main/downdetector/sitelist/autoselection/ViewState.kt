/*
 * State for the site list when one site item is picked automatically to show its details.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

sealed class ViewState {
    data class SiteDetailsAutoSelected(val detailToShow: SiteItem) : ViewState()
}
