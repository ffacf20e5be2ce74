/*
 * Binds at most one VideoPlayerImpl to the given test view and tracks whether one is attached.
 */
package com.dranenor.speedtest.videosdk.core

internal class VideoPlayerHost(private val videoTestView: VideoTestView) : VideoPlayer.Host {

    private var videoPlayer: VideoPlayerImpl? = null

    /**
     * Players of any other implementation are ignored, which leaves hasAttachedVideoPlayer
     * unchanged.
     */
    override fun attach(videoPlayer: VideoPlayer) {
        (videoPlayer as? VideoPlayerImpl)?.also { videoPlayer ->
            videoPlayer.attach(videoTestView)
            this.videoPlayer = videoPlayer
        }
    }

    override fun detachVideoPlayer() {
        videoPlayer?.detach()
        videoPlayer = null
    }

    override fun hasAttachedVideoPlayer(): Boolean {
        return videoPlayer != null
    }
}
