/*
 * Contract for video test analytics: initialize receives the test harness, and each send method
 * reports a single screen, tap or result event.
 */
package com.dranenor.speedtest.video

import com.dranenor.speedtestengine.videostore.Result

interface VideoAnalyticsManager {
    fun initialize(videoTestHarness: VideoTestHarness)
    fun sendDismissVideoTestResultsEvent()
    fun sendBackgroundedMessageDisplayedEvent()
    fun sendOpenScreenEvent()
    fun sendTestCompleteEvent(testResult: Result, successful: Boolean)
    fun sendVideoTakeSpeedtestTapEvent()
    fun sendVideoCheckDowndetectorTapEvent()
}
