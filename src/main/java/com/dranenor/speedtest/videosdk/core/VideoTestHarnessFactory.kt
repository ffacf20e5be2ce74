/*
 * Builds the harness from a config provider, and returns it as the interface type.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.ConfigProvider

class VideoTestHarnessFactory {
    fun create(configProvider: ConfigProvider): VideoTestHarness {
        return VideoTestHarnessImpl(
            configProvider
        )
    }

}
