/*
 * Default factory that always returns a VideoPlayerImpl.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.framework.IHandlerImpl
import com.dranenor.speedtest.videosdk.core.config.Rendition

class VideoPlayerFactory : VideoPlayer.Factory {
    override fun createVideoPlayer(
        playlist: String,
        renditionList: List<Rendition>,
        stageType: VideoStageType
    ): VideoPlayer {
        // Each player gets its own ticker over a new handler, so tickers are never shared between
        // players.
        return VideoPlayerImpl(
            playlist,
            renditionList,
            stageType,
            TimerTickerImpl(IHandlerImpl()),
            ExoPlaybackExceptionToJsonMixin()
        )
    }
}
