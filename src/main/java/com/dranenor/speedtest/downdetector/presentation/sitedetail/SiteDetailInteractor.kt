package com.dranenor.speedtest.downdetector.presentation.sitedetail

import com.badoo.reaktive.observable.r
import com.badoo.reaktive.single.h
import com.dranenor.downdetectorcore.business.sitedetail.SiteDetailState

/**
 * Gives the detail presenter site detail state and whether the layout is a tablet.
 */
interface SiteDetailInteractor {
    fun siteDetailState(): r<SiteDetailState>

    fun isTablet(): h<Boolean>
}
