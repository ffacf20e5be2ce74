/*
 * Reports coverage configuration through a listener callback: either a config is delivered or
 * onNoConfigAvailable is called.
 */
package com.dranenor.speedtest.consumermapssdk.data

import com.dranenor.speedtest.consumermapssdk.core.CoverageConfig

interface CoverageConfigurationDataSource {
    interface Listener {
        fun onConfigAvailable(coverageConfig: CoverageConfig)
        fun onNoConfigAvailable()
    }

    fun getCoverageConfig(listener: Listener)
}
