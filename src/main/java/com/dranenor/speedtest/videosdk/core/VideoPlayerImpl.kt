/*
 * Wraps the host view's ExoPlayer in a four-state lifecycle (Inactive, ToActive, Active,
 * ToInactive) and turns player callbacks into VideoPlayerListenerEvent updates. attach must run
 * before play(): it builds the view's player and registers both listeners, while play() resets the
 * per-run flags, moves to ToActive and starts the playlist. Playback-state changes are routed to
 * the buffering, ready and idle/ended handlers. The first ready report promotes ToActive to
 * Active, sends PlayerFirstFrame and starts the ticker, which then reports the position while
 * Active. An error caught by the analytics listener is held until the player goes idle or ends,
 * where it decides between PlayerError and PlayerComplete.
 */
package com.dranenor.speedtest.videosdk.core

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.dranenor.speedtest.videosdk.core.config.Rendition
import com.dranenor.speedtest.videosdk.core.config.Resolution

class VideoPlayerImpl(
    private val playlist: String,
    renditionList: List<Rendition>,
    private val stageType: VideoStageType,
    private val ticker: TimerTicker,
    private val exceptionMixin: ExoPlaybackExceptionToJsonMixin,
) : VideoPlayer {
    /**
     * Null before attach and after detach; every use is null-safe, so view calls made while
     * detached do nothing.
     */
    private var videoTestView: VideoTestView? = null

    override var videoPlayerListener: VideoPlayerListener? = null

    private var state: State = State.Inactive
    /**
     * Set on buffering while ToActive or Active; the next ready report in Active sends PlayerPlay
     * once and clears it.
     */
    private var isStalled = false
    private var firstFrameRendered = false
    /**
     * A PlaybackException that is not an ExoPlaybackException is stored as null, so that run ends
     * as PlayerComplete.
     */
    var exoPlaybackException: ExoPlaybackException? = null

    private var logger: Logger = Logger("VideoPlayerImpl.kt")

    val resolutionBitrateConverter = VideoResolutionBitrateConverter(renditionList)

    private val analyticsListener = object : AnalyticsListener {
        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
            logger.d("VideoPlayer: Exo Player onPlayerError error=$error")
            exoPlaybackException = error as? ExoPlaybackException
        }

        override fun onVideoSizeChanged(
            eventTime: AnalyticsListener.EventTime,
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float,
        ) {
            logger.d("VideoPlayer: Exo Player onVideoSizeChanged width=$width height=$height")
            val providedResolution = Resolution(height, width)
            val closestRenditionBitrate = resolutionBitrateConverter.bitrateForResolution(providedResolution)
            // A null result from the converter sends no rendition change.
            closestRenditionBitrate?.let {
                logger.d("VideoPlayer: Exo Player onVideoSizeChanged closest match: $it")
                videoPlayerListener?.onVideoUpdate(VideoPlayerListenerEvent.PlayerRenditionChange(it))
            }
        }
    }

    private fun onFirstFrameRendered() {
        // Any state other than ToActive returns before firstFrameRendered is set, so a later ready
        // report can still promote the player.
        if (state != State.ToActive) {
            return
        }

        state = State.Active
        logger.d("VideoPlayer: onFirstFrame")
        videoPlayerListener?.onVideoUpdate(
            VideoPlayerListenerEvent.PlayerFirstFrame(
                videoTestView?.videoViewHeight ?: 0,
                videoTestView?.videoViewWidth ?: 0,
            ),
        )

        firstFrameRendered = true
    }

    private fun processPlayerBuffering() {
        // In ToActive this is the initial load, so for buffering then ready the listener gets
        // PlayerPreplayBuffer, PlayerFirstFrame, then PlayerPlay, because isStalled is still true
        // once the state is Active.
        if (activeOrActivating(state)) {
            logger.d("VideoPlayer: onBuffer (stalled)")
            isStalled = true

            if (state == State.Active) {
                videoPlayerListener?.onVideoUpdate(VideoPlayerListenerEvent.PlayerStall)
            } else if (state == State.ToActive) {
                videoPlayerListener?.onVideoUpdate(VideoPlayerListenerEvent.PlayerPreplayBuffer)
            }
        }
    }

    private fun processPlayerInactive() {
        // The guard sends only one terminal event, even if stop() and an idle or ended callback
        // both arrive.
        if (state != State.Inactive) {
            state = State.Inactive
            ticker.cancel()
            logger.d("VideoPlayer: onIdle")

            exoPlaybackException?.let {
                val errorMessage = exceptionMixin.formatMessage(it)
                val errorJson = exceptionMixin.convertToJson(it)

                // Only a renderer error whose cause is a decoder initialization failure maps to
                // VideoMediaCodecException; every other captured error maps to
                // VideoPlayerPlayback.
                val videoError =
                    if (it.type == ExoPlaybackException.TYPE_RENDERER &&
                        it.rendererException is MediaCodecRenderer.DecoderInitializationException
                    ) {
                        VideoTestError.VideoMediaCodecException(it, errorJson, errorMessage)
                    } else {
                        VideoTestError.VideoPlayerPlayback(it, errorJson, errorMessage)
                    }

                videoPlayerListener?.onVideoUpdate(VideoPlayerListenerEvent.PlayerError(videoError))
            } ?: run {
                videoPlayerListener?.onVideoUpdate(VideoPlayerListenerEvent.PlayerComplete(null))
            }
        }
    }

    private fun processPlayerReady() {
        // The first ready report after play() is treated as the first frame and promotes ToActive
        // to Active.
        if (!firstFrameRendered) {
            onFirstFrameRendered()
        }

        if (state != State.Active) {
            return
        }

        logger.d("VideoPlayer: onPlaybackStateChanged (ready)")
        if (isStalled) {
            videoPlayerListener?.onVideoUpdate(VideoPlayerListenerEvent.PlayerPlay)
        }
        isStalled = false
        // Cancelled only in processPlayerInactive and detach, not on a stall.
        ticker.start()
    }

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(exoPlayerState: Int) {
            when (exoPlayerState) {
                Player.STATE_BUFFERING -> processPlayerBuffering()
                Player.STATE_READY -> processPlayerReady()
                Player.STATE_IDLE, Player.STATE_ENDED -> processPlayerInactive()
            }
        }
    }

    init {
        // Reports the playback position (in seconds) while playback is active
        ticker.configure(60L) {
            if (state == State.Active) {
                videoTestView?.getPlayer()?.let {
                    // ExoPlayer reports milliseconds, so 2500 becomes 2.5 seconds.
                    val currentPosition = it.currentPosition.toFloat() / 1000
                    videoPlayerListener?.onVideoUpdate(VideoPlayerListenerEvent.PlayerOnTime(currentPosition))
                }
            }
        }
    }

    internal fun attach(hostView: VideoTestView) {
        hostView.initializePlayer(stageType == VideoStageType.ABR)
        // If the view yields no player, no listener is registered and no events arrive.
        hostView.getPlayer()?.let {
            it.addListener(playerListener)
            it.addAnalyticsListener(analyticsListener)
        }
        videoTestView = hostView
    }

    internal fun detach() {
        videoTestView?.getPlayer()?.let {
            it.removeListener(playerListener)
        }
        videoTestView?.getPlayer()?.let {
            it.removeAnalyticsListener(analyticsListener)
        }
        // Listeners are removed before release; the state is left as it is and no event is sent.
        videoTestView?.releasePlayer()
        videoTestView = null
        ticker.cancel()
    }

    override fun play() {
        // Reset so that a replay reports its first frame, stalls and errors afresh.
        firstFrameRendered = false
        exoPlaybackException = null
        isStalled = false
        state = State.ToActive
        // Without an attached view, the state stays ToActive and nothing plays.
        videoTestView?.setPlaylistAndPlay(playlist)
    }

    override fun stop() {
        if (inactiveOrDeactivating(state)) {
            return
        }

        state = State.ToInactive
        // A playing player is stopped and its idle/ended callback finishes the run. Otherwise
        // processPlayerInactive runs here, which proceeds because ToInactive is not Inactive.
        if (videoTestView?.isPlayerPlaying() == true) {
            videoTestView?.stop()
        } else {
            processPlayerInactive()
        }
        logger.d("VideoPlayer: stop()")
    }
}
