package com.dranenor.speedtest.sdk

/**
 * Configuration object that stores the configuration data for SpeedTest SDK
 */
data class SpeedtestSdkConfig(
    var isEnabled: Boolean?,

    var APIKey: String?
)
