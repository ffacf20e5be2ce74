/*
 * Turns provider outcomes into one result callback: onError and onSuccess each wrap their outcome
 * in an FPResult, Failure with ConfigProviderFailed or Success with the config, and pass it to
 * onProvideConfig through dispatchAsync rather than by a direct call.
 */
package com.dranenor.speedtest.videosdk.core.config

import com.dranenor.speedtest.videosdk.core.FPResult
import com.dranenor.speedtest.videosdk.core.VideoTestError
import com.dranenor.speedtest.videosdk.core.dispatchAsync

open class ConfigResolver(
    val onProvideConfig: (result: FPResult<VideoTestError, VideoTestConfig>) -> Unit
) {

    open fun onError() {
        dispatchAsync {
            onProvideConfig(
                    FPResult.Failure(
                            VideoTestError.ConfigProviderFailed
                    )
            )
        }
    }

    open fun onSuccess(
        config: VideoTestConfig
    ) {
        dispatchAsync {
            onProvideConfig(
                    FPResult.Success(
                            config
                    )
            )
        }
    }
}
