package com.dranenor.speedtest.videosdk.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.e1
import com.google.android.exoplayer2.q1
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.a
import com.google.android.exoplayer2.z1
import com.dranenor.android.AndroidVersion
import com.dranenor.tools.logging.O2DevMetrics

open class VideoTestView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
	private val logger: Logger = Logger("VideoTestView.kt")
	private val _playerView: com.google.android.exoplayer2.ui.m
	private var _videoViewHeight: Int = 0
	private var _videoViewWidth: Int = 0
	val videoViewHeight: Int
		get() = _videoViewHeight
	val videoViewWidth: Int
		get() = _videoViewWidth
	init {
		_playerView = com.google.android.exoplayer2.ui.m(context, attrs, defStyleAttr)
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
				// Removed on the first call, so the size is captured once and later layout changes
				// do not update it.
				viewTreeObserver.removeOnGlobalLayoutListener(this)
				_videoViewWidth = width
				_videoViewHeight = height
			}
		})
	}

	internal open fun getPlayer(): z1? {
		val player: q1 = _playerView.player ?: return null
		// Returns null before initializePlayer and after releasePlayer.
		return player as z1
	}

	internal open fun initializePlayer(constraintVideoToViewSize: Boolean) {
		val trackSelector = DefaultTrackSelector(
			context,
			a.b(
				100,
				250,
				250,
				0.7f
			)
		)

		// With constraints, the size used is the one captured at first layout.
		val trackSelectionParameters = if (constraintVideoToViewSize) {
			logger.d("Configuring video view with constraints { width = ${_videoViewWidth} ; height = ${_videoViewHeight}}")
			// An unmeasured view is reported, but initialization still goes ahead with the zero
			// size.
			if(_videoViewHeight == 0 || _videoViewWidth == 0) {
				O2DevMetrics.alarm(RuntimeException("Attempting to initialize ExoPlayer when view not measured"))
			}
			DefaultTrackSelector.d(context).h(_videoViewWidth, _videoViewHeight).f(false)
				.a()
		} else {
			logger.d("Configuring video view with no constrains")
			DefaultTrackSelector.d(context).a()
		}

		trackSelector.H(trackSelectionParameters)
		_playerView.player =
			z1.b(context).y(com.google.android.exoplayer2.upstream.m.b(context).a()).z(trackSelector).x()
	}

	internal open fun isPlayerPlaying(): Boolean {
		// A missing player counts as not playing.
		return getPlayer()?.K() ?: false
	}

	@OnLifecycleEvent(Lifecycle.a.ON_DESTROY)
	fun onDestroy() {
		// From API 24 the player is released on destroy and below it on pause, so only one of the
		// two handlers releases it.
		if (AndroidVersion.getSdkVersion() >= 24) {
			releasePlayer()
		}
	}

	@OnLifecycleEvent(Lifecycle.a.ON_PAUSE)
	fun onPause() {
		if (AndroidVersion.getSdkVersion() < 24) {
			releasePlayer()
		}
		_playerView.C()
	}

	@OnLifecycleEvent(Lifecycle.a.ON_RESUME)
	fun onResume() {
		_playerView.D()
	}

	internal open fun releasePlayer() {
		// Clearing the field makes a second release a no-op and makes later calls see no player.
		_playerView.player?.release()
		_playerView.player = null
	}

	internal open fun setPlaylistAndPlay(playlist: String) {
		val player = _playerView.player
		// Calling before initializePlayer or after releasePlayer is reported and ignored rather
		// than thrown.
		if (player == null) {
			O2DevMetrics.alarm(IllegalStateException("Trying to set playlist when view is not ready"))
			return
		}

		val mediaItem =
			e1.c().o(playlist).j("application/x-mpegURL").a()
		player.y(mediaItem)
		player.m(true)
		player.prepare()
	}

	internal open fun stop() {
		val player = _playerView.player
		if (player == null) {
			O2DevMetrics.alarm(IllegalStateException("Trying to stop a video when view is not ready"))
			return
		}

		// Stops only when the same check as isPlayerPlaying passes; otherwise the call is reported
		// and skipped.
		if (!player.K()) {
			O2DevMetrics.alarm(IllegalStateException("Trying to stop a video when player is not actually playing"))
			return
		}

		player.stop()
	}
}
