/*
 * Keeps at most one player host and attaches newly made players to it, failing with "No host" when
 * none is set. A new host is ignored while the current one still reports an attached player, so
 * releaseHostAndPlayer, which detaches and then clears the host, is the way to let another host
 * take over.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.Rendition

class VideoPlayerResourceManagerImpl(
    private val videoPlayerFactory: VideoPlayer.Factory,
) : VideoPlayerResourceManager {

    private var videoPlayerHost: VideoPlayer.Host? = null

    override fun createAndAttachVideoPlayer(
        playlist: String,
        renditionList: List<Rendition>,
        stageType: VideoStageType
    ): FPResult<VideoTestError, VideoPlayer> {
        // Without a host, the factory is never called and a Failure is returned; otherwise the new
        // player is attached before it is wrapped in Success.
        val videoPlayer = videoPlayerHost?.let {
            videoPlayerFactory.createVideoPlayer(playlist, renditionList, stageType).also { videoPlayer ->
                it.attach(videoPlayer)
            }
        } ?: return FPResult.Failure(VideoTestError.VideoPlayerCreationFailed("No host"))

        return FPResult.Success(videoPlayer)
    }

    override fun detachVideoPlayer() {
        videoPlayerHost?.detachVideoPlayer()
    }

    override fun releaseHostAndPlayer() {
        // Detaching first leaves the old host without the player before the reference to it is
        // dropped.
        detachVideoPlayer()
        videoPlayerHost = null
    }

    override fun setVideoPlayerHost(videoPlayerHost: VideoPlayer.Host) {
        // Keep the current host while it still has a player attached
        if (this.videoPlayerHost?.hasAttachedVideoPlayer() == true) return
        this.videoPlayerHost = videoPlayerHost
    }
}
