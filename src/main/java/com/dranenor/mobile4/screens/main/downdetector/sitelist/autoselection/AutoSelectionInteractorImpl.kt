package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import io.reactivex.Single

/**
 * Provides the auto-selected item updates from the [AutoSelectionManager] and whether the
 * current display layout is a tablet layout.
 */
class AutoSelectionInteractorImpl constructor(
    private val displayLayout: DowndetectorDisplayLayout,
    private val autoSelectionManager: AutoSelectionManager
) : AutoSelectionInteractor {

    /**
     * Each subscription here makes the manager replace its stored emitter.
     */
    override fun getSelectedItemUpdates(): Single<SiteItem> {
        return autoSelectionManager.getSelectedItemUpdates()
    }

    override fun isTablet(): Single<Boolean> {
        // fromCallable reads the layout at subscription time, not when this Single is created.
        return Single.fromCallable { displayLayout.isTablet }
    }
}
