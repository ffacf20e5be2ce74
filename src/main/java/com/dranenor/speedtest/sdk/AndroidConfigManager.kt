package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.config.Config
import com.dranenor.speedtest.sdk.config.ConfigLoader

/**
 * Gives the app the named configs of the native SDK.
 */
class AndroidConfigManager {
    fun load(name: String): Config? = ConfigLoader.load(name)
}
