package com.dranenor.commoncardsframework.mainview

/**
 * Interface used by the CommonCardsFramework to detect if the device should consider the layout a tablet or phone device.
 */
interface CardsDisplayLayout {
    /**
     * Determines if the device should be used as a tablet or phone
     */
    fun isTablet(): Boolean
}
