/*
 * Pairs a test guid with the combined result that test produced.
 */
package com.dranenor.speedtest.video

import com.dranenor.speedtest.videosdk.core.VideoTestCombinedResult

data class VideoTestResult(val guid: String, val videoTestCombinedResult: VideoTestCombinedResult)
