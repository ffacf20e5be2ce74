/*
 * Adapts the app's DisplayLayout to the Downdetector layout check, using landscape support as the
 * tablet signal.
 */
package com.dranenor.mobile4.screens.main.downdetector.navigation

import com.dranenor.mobile4.screens.DisplayLayout
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout

class DowndetectorDisplayLayoutImpl(
    private val displayLayout: DisplayLayout,
) : DowndetectorDisplayLayout {
    override fun isTablet(): Boolean {
        return displayLayout.isLandscapeSupported()
    }
}
