/*
 * Kinds of feature that EnableFeatureState.Show can name; three carry a showPreciseBox flag, while
 * the two precise-location kinds carry no data.
 */
package com.dranenor.mobile4.screens.main.coverage.prompt

sealed class FeatureType {
    data class BackgroundScanning(val showPreciseBox: Boolean) : FeatureType()
    data class ForegroundLocation(val showPreciseBox: Boolean) : FeatureType()
    data class BackgroundLocation(val showPreciseBox: Boolean) : FeatureType()
    object PreciseLocation : FeatureType()
    object PreciseLocationAndBackgroundScanning : FeatureType()
}
