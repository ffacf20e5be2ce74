/*
 * An Android view that holds an ExoPlayer view with its controls hidden, for playing the HLS test
 * video. It records its size after the first layout. When the video must be limited to that size,
 * initializePlayer uses the recorded size to cap track selection. The player only exists between
 * initializePlayer and releasePlayer. setPlaylistAndPlay, stop and isPlayerPlaying all rely on it,
 * and when it is missing, the first two raise an alarm and return. Lifecycle callbacks release the
 * player. On API N and above this happens on destroy; below N it happens on pause.
 */
package com.dranenor.speedtest.videosdk.core

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.dranenor.android.AndroidVersion
import com.dranenor.tools.logging.O2DevMetrics

open class VideoTestView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
	private val logger: Logger = Logger("VideoTestView.kt")
	private val _playerView: StyledPlayerView
	private var _videoViewHeight: Int = 0
	private var _videoViewWidth: Int = 0
	val videoViewHeight: Int
		get() = _videoViewHeight
	val videoViewWidth: Int
		get() = _videoViewWidth
	init {
		_playerView = StyledPlayerView(context, attrs, defStyleAttr)
		_playerView.useController = false
		addView(
			_playerView,
			FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
			)
		)
		// Capture the view size once it has been laid out
		viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// The listener removes itself, so the size is captured once. Later resizes do not
				// update the stored width and height.
				viewTreeObserver.removeOnGlobalLayoutListener(this)
				_videoViewWidth = width
				_videoViewHeight = height
			}
		})
	}

	/**
	 * If the player view holds a player that is not a SimpleExoPlayer, this cast throws. In this
	 * class, only initializePlayer sets one.
	 */
	internal open fun getPlayer(): SimpleExoPlayer? {
		val player: Player = _playerView.player ?: return null
		return player as SimpleExoPlayer
	}

	internal open fun initializePlayer(constraintVideoToViewSize: Boolean) {
		// In ExoPlayer's order, these are: 100 ms of buffer before switching up, 250 ms before
		// switching down, 250 ms kept after discarding, and 70% of the estimated bandwidth used.
		val trackSelector = DefaultTrackSelector(
			context,
			AdaptiveTrackSelection.Factory(
				100,
				250,
				250,
				0.7f
			)
		)

		val trackSelectionParameters = if (constraintVideoToViewSize) {
			logger.d("Configuring video view with constraints { width = ${_videoViewWidth} ; height = ${_videoViewHeight}}")
			// Before the first layout, both sizes are still 0. An alarm is raised, but setup goes
			// on with a 0 by 0 cap.
			if(_videoViewHeight == 0 || _videoViewWidth == 0) {
				O2DevMetrics.alarm(RuntimeException("Attempting to initialize ExoPlayer when view not measured"))
			}
			// Take a 1080×608 view. Tracks are capped at 1080×608, and since exceeding is turned
			// off, larger tracks are not picked as a fallback.
			DefaultTrackSelector.ParametersBuilder(context).setMaxVideoSize(_videoViewWidth, _videoViewHeight).setExceedVideoConstraintsIfNecessary(false)
				.build()
		} else {
			logger.d("Configuring video view with no constrains")
			DefaultTrackSelector.ParametersBuilder(context).build()
		}

		trackSelector.setParameters(trackSelectionParameters)
		_playerView.player =
			SimpleExoPlayer.Builder(context).setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build()).setTrackSelector(trackSelector).build()
	}

	internal open fun isPlayerPlaying(): Boolean {
		// A missing player counts as not playing; one set to play counts even while buffering.
		return getPlayer()?.let { it.isPlaying || it.playWhenReady } ?: false
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.N) {
			releasePlayer()
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun onPause() {
		if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.N) {
			releasePlayer()
		}
		// This is passed on to the player view on every API level, separately from the release
		// step above.
		_playerView.onPause()
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		_playerView.onResume()
	}

	internal open fun releasePlayer() {
		_playerView.player?.release()
		_playerView.player = null
	}

	internal open fun setPlaylistAndPlay(playlist: String) {
		val player = _playerView.player
		if (player == null) {
			O2DevMetrics.alarm(IllegalStateException("Trying to set playlist when view is not ready"))
			return
		}

		// The mime type marks the URI as an HLS playlist.
		val mediaItem =
			MediaItem.Builder().setUri(playlist).setMimeType("application/x-mpegURL").build()
		player.setMediaItem(mediaItem)
		// Playback is requested before prepare, so it starts as soon as enough is buffered.
		player.playWhenReady = true
		player.prepare()
	}

	internal open fun stop() {
		val player = _playerView.player
		if (player == null) {
			O2DevMetrics.alarm(IllegalStateException("Trying to stop a video when view is not ready"))
			return
		}

		// Stops when the player is playing or set to play (including while buffering); otherwise the
		// call is reported and skipped.
		if (!player.isPlaying && !player.playWhenReady) {
			O2DevMetrics.alarm(IllegalStateException("Trying to stop a video when player is not actually playing"))
			return
		}

		// Playback stops but the player is not released, so it can be loaded again without calling
		// initializePlayer.
		player.stop()
	}
}
