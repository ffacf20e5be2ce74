/*
 * Checks a VideoTestConfig's stage timings and playlist before use, returning the same config as
 * Success or a Failure carrying InvalidConfig with a message naming the broken rule.
 */
package com.dranenor.speedtest.videosdk.core.config

import com.dranenor.speedtest.videosdk.core.FPResult
import com.dranenor.speedtest.videosdk.core.VideoTestError

object ConfigValidator {

    fun validateConfig(
        config: VideoTestConfig
    ): FPResult<VideoTestError, VideoTestConfig> {
        // Checks run top to bottom and only the first failing one is reported; e.g. an adaptive
        // stage with durationMs 0 and timeoutMs -1 yields the play-duration message, not the
        // timeout one, and adaptive faults are reported before fixed ones.
        return when {
            config.adaptive.startTimeoutMs <= 0L ->
                FPResult.Failure(VideoTestError.InvalidConfig("Nonpositive ABR load timeout"))
            config.adaptive.durationMs <= 0L ->
                FPResult.Failure(VideoTestError.InvalidConfig("Nonpositive ABR play duration"))
            config.adaptive.timeoutMs <= 0L ->
                FPResult.Failure(VideoTestError.InvalidConfig("Nonpositive ABR timeout"))
            // Equal values pass: timeoutMs 15000 with durationMs 15000 is accepted, while
            // timeoutMs 14999 with durationMs 15000 fails.
            config.adaptive.timeoutMs < config.adaptive.durationMs ->
                FPResult.Failure(VideoTestError.InvalidConfig("ABR play duration exceeds ABR timeout"))
            config.fixed.startTimeoutMs <= 0L ->
                FPResult.Failure(VideoTestError.InvalidConfig("Nonpositive fixed-res load timeout"))
            config.fixed.durationMs <= 0L ->
                FPResult.Failure(VideoTestError.InvalidConfig("Nonpositive fixed-res play duration"))
            config.fixed.timeoutMs <= 0L ->
                FPResult.Failure(VideoTestError.InvalidConfig("Nonpositive fixed-res timeout"))
            config.fixed.timeoutMs < config.fixed.durationMs ->
                FPResult.Failure(VideoTestError.InvalidConfig("fixed-res play duration " +
                        "exceeds fixed-res timeout"))
            // Only emptiness is checked here; the playlist URL and each rendition's fields are not
            // inspected.
            config.playlist.renditions.isEmpty() ->
                FPResult.Failure(VideoTestError.InvalidConfig("Empty fixed stage list"))
            else ->
                FPResult.Success(config)
        }
    }
}
