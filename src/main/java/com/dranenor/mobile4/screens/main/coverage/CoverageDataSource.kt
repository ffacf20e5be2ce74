package com.dranenor.mobile4.screens.main.coverage

import android.location.Location
import com.dranenor.mobile4.coverage.CoverageCarrier
import com.dranenor.mobile4.coverage.TechType

/**
 * This key is only ever set to true through the data source, which never clears it.
 */
const val PREF_KEY_ENABLE_FEATURE_FLOW_COMPLETE = "isCoverageMapsEnableFeatureFlowComplete:Boolean"

/**
 * Holds the coverage screen's user selections and the enable-feature flag.
 */
interface CoverageDataSource {

    /**
     * Gets the user's latest location
     */
    var lastUserLocation: Location?

    /**
     * Gets or sets the current carrier selected by the user
     */
    var selectedCarrier: CoverageCarrier?

    var selectedTechType: TechType?

    /**
     * Returns true when the enable feature flow has been marked complete
     */
    val isEnableFeatureFlowComplete: Boolean

    /**
     * Sets enable feature flow flag as complete
     */
    fun setEnableFeatureFlowComplete()

}
