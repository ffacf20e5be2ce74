/*
 * Reports the device as a tablet when the display layout supports landscape, read once at
 * construction.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards

import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout
import com.dranenor.mobile4.screens.DisplayLayout

class CardsDisplayLayoutImpl(displayLayout: DisplayLayout) : CardsDisplayLayout {

    private val isTablet = displayLayout.isLandscapeSupported

    override fun isTablet(): Boolean {
        return isTablet
    }
}
