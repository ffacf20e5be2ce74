/*
 * Declares setting a host and creating, attaching, detaching and releasing a player; creation
 * yields a result typed over VideoTestError and VideoPlayer.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.Rendition

interface VideoPlayerResourceManager {
    fun setVideoPlayerHost(videoPlayerHost: VideoPlayer.Host)
    fun createAndAttachVideoPlayer(
        playlist: String,
        renditionList: List<Rendition>,
        stageType: VideoStageType,
    ): FPResult<VideoTestError, VideoPlayer>
    fun detachVideoPlayer()
    fun releaseHostAndPlayer()
}
