/*
 * Groups coverage config, style URI, tile colours and two nullable locations into one value.
 */
package com.dranenor.mobile4.coverage

import android.location.Location
import com.dranenor.speedtestengine.config.CoverageConfig

data class CoverageMapInitParam(
        val coverageConfig: CoverageConfig,
        val styleUri: String,
        val tileColors: CoverageTileColors,
        val lastKnownLocation: Location?,
        val userCurrentLocation: Location?,
)
