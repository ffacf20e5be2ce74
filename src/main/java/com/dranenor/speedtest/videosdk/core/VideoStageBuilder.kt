package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig

/**
 * Builds a list of [VideoStage].
 */
interface VideoStageBuilder {
    /**
     * Builds a list of [VideoStage]
     *
     * @return list of video stage
     */
    fun buildVideoStages(
        videoPlayerResourceManager: VideoPlayerResourceManager,
        videoStageListener: VideoStageListener,
        config: VideoTestConfig
    ): List<VideoStage>
}
