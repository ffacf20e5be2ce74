/*
 * Builds VideoSuiteImpl instances from the factory's resource manager, stage builder and config
 * provider, plus each caller's listener.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.ConfigProvider

class VideoSuiteFactoryImpl(
    private val videoPlayerResourceManager: VideoPlayerResourceManager,
    private val videoStageBuilder: VideoStageBuilder,
    private val configProvider: ConfigProvider,
): VideoSuiteFactory {
    /**
     * Every call constructs a separate suite, but all of them share these collaborators.
     */
    override fun createVideoSuite(videoSuiteListener: VideoSuiteListener): VideoSuite =
        VideoSuiteImpl(
            videoPlayerResourceManager,
            videoStageBuilder,
            configProvider,
            videoSuiteListener
        )
}
