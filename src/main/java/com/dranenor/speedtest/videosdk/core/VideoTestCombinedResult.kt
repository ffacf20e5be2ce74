/*
 * Pairs a suite result with its report; both are nullable so EMPTY can hold neither.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtestmobilereports.model.Video

data class VideoTestCombinedResult(
    val videoSuiteResult: VideoSuiteResult?,
    val video: Video?
) {
    companion object {
        val EMPTY = VideoTestCombinedResult(null, null)
    }
}
