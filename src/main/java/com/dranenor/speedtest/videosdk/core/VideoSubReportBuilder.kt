/*
 * Turns a VideoSuiteResult into a nullable Video report for each way a test ends: completed,
 * cancelled, or failed with a VideoTestError.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig
import com.dranenor.speedtestmobilereports.model.Video

interface VideoSubReportBuilder {
    fun setConfig(config: VideoTestConfig)
    fun buildVideoReportOnComplete(videoSuiteResult: VideoSuiteResult): Video?
    fun buildVideoReportOnCancel(videoSuiteResult: VideoSuiteResult): Video?
    fun buildVideoReportOnError(error: VideoTestError, videoSuiteResult: VideoSuiteResult): Video?
}
