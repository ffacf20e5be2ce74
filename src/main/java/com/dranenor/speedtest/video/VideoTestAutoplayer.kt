package com.dranenor.speedtest.video

import com.dranenor.speedtestengine.SpeedTestHandler

/**
 * Decides whether and when to autoplay a video test.
 */
interface VideoTestAutoplayer {
    /**
     * Supplies the harness and handler that the autoplay decision works with.
     */
    fun initialize(videoTestHarness: VideoTestHarness, speedTestHandler: SpeedTestHandler)
    fun onOpenScreen()
}
