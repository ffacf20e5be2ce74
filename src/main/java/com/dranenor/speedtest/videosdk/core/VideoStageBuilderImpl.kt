/*
 * Turns the config's stage params into one VideoStageImpl each, in the same order, with every
 * stage sharing the given resource manager and listener.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig

internal class VideoStageBuilderImpl : VideoStageBuilder {
    override fun buildVideoStages(
        videoPlayerResourceManager: VideoPlayerResourceManager,
        videoStageListener: VideoStageListener,
        config: VideoTestConfig
    ): List<VideoStage> {
        return config.toVideoStageParamList().map { stageParams ->
            VideoStageImpl(
                videoPlayerResourceManager,
                stageParams,
                videoStageListener
            )
        }
    }
}
