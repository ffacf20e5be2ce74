/*
 * Maps view calls to actions: a submitted list goes to the shared AutoSelectionManager, and an
 * auto-selected item opens its details through the navigator.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

class AutoSelectionUserIntentImpl constructor(
    private val downdetectorNavigator: DowndetectorNavigator,
    private val autoSelectionManager: AutoSelectionManager
) : AutoSelectionUserIntent {

    override fun onAutoSelectItem(siteItem: SiteItem) {
        downdetectorNavigator.navigateToDetails(
            siteItem
        )
    }

    /**
     * The manager acts only on the first non-empty list; later lists are ignored.
     */
    override fun onSiteListOpen(siteList: List<SiteItem>) {
        autoSelectionManager.onNewListAvailable(siteList)
    }
}
