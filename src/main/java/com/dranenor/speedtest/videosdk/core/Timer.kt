package com.dranenor.speedtest.videosdk.core

import kotlin.math.max

// A timer that measures only active time.
class Timer(durationMs: Long, completion: () -> Unit) {

    /**
     * Counts only Active time. For example, a 5000 ms timer paused after 2000 ms has 3000 ms
     * remaining, and resuming schedules 3000 ms.
     */
    private var _completion: (() -> Unit)? = completion
    private var remainingTimeMs: Long = durationMs
    var state: State = State.Active
        private set
    private var latestStartTimeMs = getMonotonicMs()
    private var simpleTimer: SimpleTimer = createSimpleTimer(durationMs, this::onSimpleTimerFired)

    enum class State {
        Active, // Timer is ready to receive a cancellation event.
        Paused, // Timer is paused.
        Completed, // Completed with a null completion handler to ensure that cancellations no longer work.
        Cancelled // Cancelled with a null completion handler to ensure that completions no longer work.
    }

    /**
     * Ignores a fire that arrives while Paused or after it has finished.
     */
    private fun onSimpleTimerFired() {
        when (state) {
            State.Active -> {
                _completion?.invoke()
                _completion = null
                state = State.Completed
            }

            else -> {}
        }
    }

    fun cancel() {
        when (state) {
            State.Active -> {
                simpleTimer.cancel()
                _completion = null
                state = State.Cancelled
            }

            // No underlying timer to cancel here, since pause already cancelled it.
            State.Paused -> {
                _completion = null
                state = State.Cancelled
            }

            else -> {}
        }
    }

    /**
     * Elapsed time is clamped at zero, so remaining time never grows on pause.
     */
    fun pause() {
        when (state) {
            State.Active -> {
                simpleTimer.cancel()
                remainingTimeMs -= max(0L, ((getMonotonicMs()) - latestStartTimeMs))
                state = State.Paused
            }

            else -> {

            }
        }
    }

    /**
     * A fresh underlying timer is created for the remaining time because SimpleTimer cannot
     * restart.
     */
    fun resume() {
        when (state) {
            State.Paused -> {
                latestStartTimeMs = getMonotonicMs()
                state = State.Active
                // Built through the replaceable factory, so a swapped factory also applies to
                // resumed timers.
                simpleTimer = createSimpleTimer(remainingTimeMs, this::onSimpleTimerFired)
            }

            else -> {

            }
        }
    }

}
