package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import io.reactivex.Single

interface AutoSelectionManager {

    /**
     * Handle the change in site list.
     *
     * @param siteList entire site list of type SiteItem
     */
    fun onNewListAvailable(siteList: List<SiteItem>)

    /**
     * Delivers at most one selection per subscription.
     */
    fun getSelectedItemUpdates(): Single<SiteItem>
}
