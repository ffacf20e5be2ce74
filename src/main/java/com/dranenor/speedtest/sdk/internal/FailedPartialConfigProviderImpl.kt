/*
 * Holds one mutable PartialFailedConfig whose sensorWatchMaxMillis starts at 10000 ms. The getter
 * always returns that same instance and never null, so a later updateSensorWatchMs also changes
 * configs that were handed out earlier.
 */
package com.dranenor.speedtest.sdk.internal

import com.dranenor.speedtestengine.PartialFailedConfig
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider

class FailedPartialConfigProviderImpl : FailedPartialConfigProvider {
    private var partialFailedConfig = PartialFailedConfig()

    init {
        partialFailedConfig.sensorWatchMaxMillis = 10000L
    }


    override fun getCurrentFailedPartialConfig(): PartialFailedConfig? {
        return partialFailedConfig
    }

    fun updateSensorWatchMs(sensorWatchMs: Long) {
        partialFailedConfig.sensorWatchMaxMillis = sensorWatchMs
    }
}
