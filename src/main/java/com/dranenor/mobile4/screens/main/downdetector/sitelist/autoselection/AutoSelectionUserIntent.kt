package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

/**
 * Routes view events to navigation and to the auto-selection manager.
 */
interface AutoSelectionUserIntent {

    /**
     * Handle the item auto-selection change and triggers the UI update.
     *
     * @param siteItem auto-selected site item emitted by the presenter.
     */
    fun onAutoSelectItem(siteItem: SiteItem)

    /**
     * Handle the change in site list.
     *
     * @param siteList entire site list of type SiteItem
     */
    fun onSiteListOpen(siteList: List<SiteItem>)
}
