/*
 * One-shot timer on the main looper: construction schedules the callback, and the state leaves
 * Active only once, to Completed or Cancelled.
 */
package com.dranenor.speedtest.videosdk.core

import android.os.Handler
import android.os.Looper

class SimpleTimerImpl(durationMs: Long, completion: () -> Unit) : SimpleTimer {
    /**
     * Cleared after firing or cancelling, so the callback runs at most once and is not retained.
     */
    private var _completion: (() -> Unit)? = completion
    private val handler = Handler(Looper.getMainLooper())
    override val state: SimpleTimer.State
        get() = _state

    private var _state: SimpleTimer.State = SimpleTimer.State.Active

    // Kept as a single Runnable so that the same instance is posted and removed.
    private val onTimerFired = Runnable {
        // A run that finds any state other than Active does nothing.
        when (state) {
            SimpleTimer.State.Active -> {
                _state = SimpleTimer.State.Completed
                _completion?.invoke()
                _completion = null
            }

            else -> {}
        }
    }

    init {
        handler.postDelayed(onTimerFired, durationMs)
    }

    /**
     * Once the timer has completed or been cancelled, this is a no-op.
     */
    override fun cancel() {
        when (state) {
            SimpleTimer.State.Active -> {
                handler.removeCallbacks(onTimerFired)
                _completion = null
                _state = SimpleTimer.State.Cancelled
            }

            else -> {}
        }
    }
}
