/*
 * Player contract with nested roles: a Factory builds a player from a playlist, renditions and a
 * stage type, and a Host attaches and detaches one.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.Rendition

interface VideoPlayer {
    var videoPlayerListener: VideoPlayerListener?
    fun play()
    fun stop()

    interface Factory {
        fun createVideoPlayer(
            playlist: String,
            renditionList: List<Rendition>,
            stageType: VideoStageType
        ): VideoPlayer
    }

    interface Host {
        fun attach(videoPlayer: VideoPlayer)
        fun detachVideoPlayer()
        fun hasAttachedVideoPlayer(): Boolean
    }
}
