/*
 * Converts a BGReportConfig into the config for a location update. It maps the numeric priority
 * setting to a fused-provider priority and passes the timeout through unchanged.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig
import com.dranenor.tools.logging.O2DevMetrics
import kotlin.Function

class UpdateLocationConfigTransformer : Function<UpdateCurrentLocation.Config> {
    /**
     * Accepts 1 to 4, ordered from highest accuracy to no power. Any other value, such as 0 or 5,
     * raises an alarm and falls back to high accuracy.
     */
    private fun toFusedLocationPriority(locationPriority: Int): Int {
        return when (locationPriority) {
            1 -> FusedLocationProvider.PRIORITY_HIGH_ACCURACY
            2 -> FusedLocationProvider.PRIORITY_BALANCED_POWER_ACCURACY
            3 -> FusedLocationProvider.PRIORITY_LOW_POWER
            4 -> FusedLocationProvider.PRIORITY_NO_POWER
            else -> {
                O2DevMetrics.alarm(
                    IllegalArgumentException(
                        "Unexpected location priority: $locationPriority"
                    )
                )

                // Default to the highest accuracy
                FusedLocationProvider.PRIORITY_HIGH_ACCURACY
            }
        }
    }

    fun apply(bgReportConfig: BGReportConfig): UpdateCurrentLocation.Config {
        return UpdateCurrentLocation.Config.builder()
            .locationSourcePriority(toFusedLocationPriority(bgReportConfig.policyLocationSourcePriority))
            .maxLocationWaitMillis(bgReportConfig.policyLocationUpdateTimeout)
            .build()
    }
}
