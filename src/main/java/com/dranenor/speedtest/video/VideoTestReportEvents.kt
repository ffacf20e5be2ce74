/*
 * Callbacks a video test reporter receives: onTestStart returns the GUID identifying the test, and
 * complete, fail or cancel pass the combined result at its end.
 */
package com.dranenor.speedtest.video

import com.dranenor.speedtest.videosdk.core.VideoTestCombinedResult
import com.dranenor.speedtest.videosdk.core.VideoTestError
import com.dranenor.speedtestengine.reporting.IspInfo

interface VideoTestReportEvents {
    fun onTestStart(ispInfo: IspInfo?, wifiSsid: String?): String
    fun onTestComplete(videoResult: VideoTestCombinedResult)
    fun onTestFail(error: VideoTestError, videoResult: VideoTestCombinedResult)
    fun onTestCancel(videoResult: VideoTestCombinedResult)
}
