package com.dranenor.speedtest.consumermapssdk.core.timer

import android.os.Handler
import android.os.Looper
import com.dranenor.speedtest.consumermapssdk.core.timer.SimpleTimer.State.*

/**
 * This will run on the main thread
 */
class SimpleTimerImpl(
        private val durationMs: Long,
        listener: SimpleTimer.Listener
) : SimpleTimer {
    private var _listener: SimpleTimer.Listener? = listener
    private var state: SimpleTimer.State = SimpleTimer.State.Created
    // Main-looper handler: onCompletion always runs on the main thread, while onCancellation runs
    // on whichever thread calls cancel.
    private val handler = Handler(Looper.getMainLooper())

    private fun onTimerFired() {
        when (state) {
            Active -> {
                state = Completed
                _listener?.onCompletion()
                // Clearing the listener after the callback releases the strong reference the
                // Listener contract describes.
                _listener = null
            }
            // For some reason the listener was triggered and we should ignore the event
            Cancelled -> { }

            // probably an erroneous state to get into
            Created -> { }

            // all job be done, ignore
            Completed -> { }
        }
    }

    override fun cancel() {
        when (state) {
            // If active the pending handler callback needs to be removed
            Active -> {
                handler.removeCallbacks {
                    onTimerFired()
                }
                // The listener is notified before the state becomes Cancelled.
                _listener?.onCancellation()
                _listener = null
                state = Cancelled
            }

            // Already at its final destinations
            Cancelled -> { }
            Completed -> { }

            // Do not cancel here but it is part of valid usage so accept it without complaint
            Created -> { }
        }
    }

    override fun start() {
        // TODO: What if the start time exceeds the runtime and the app is shutdown
        // the timer will be abandoned and will not call back as the callback is in memory rather
        // then retrieved from an idling OS service.
        state = Active
        // A zero or negative durationMs still posts, so completion arrives on a later main-loop
        // pass, never inside start.
        handler.postDelayed({
            onTimerFired()
        }, durationMs)
    }
}
