package com.dranenor.speedtest.sdk

import android.app.Application
import androidx.annotation.MainThread
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager

/**
 * Manages SpeedtestSDK instance. The SDK will be initialized or terminated based on config & privacy state.
 */
interface SpeedtestSdkController {

    /**
     * Must be called on the main thread.
     */
    @MainThread
    fun initialize(configurationHandler: ConfigurationHandler, reportManager: BGReportManager)

    /**
     * Single point where SpeedtestSDK instances are built; open so a subclass can return its own
     * instance.
     */
    open class SdkFactory {

        @MainThread
        open fun create(apiKey: String, application: Application): SpeedtestSDK {
            return SpeedtestSDK.initSDK(application, apiKey)
        }
    }
}
