/*
 * Presenter-facing source of the one auto-selected site item and the tablet-layout flag.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import io.reactivex.Single

interface AutoSelectionInteractor {

    fun getSelectedItemUpdates(): Single<SiteItem>
    fun isTablet(): Single<Boolean>
}
