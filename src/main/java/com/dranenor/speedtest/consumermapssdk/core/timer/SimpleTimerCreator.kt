/*
 * Builds a one-shot timer from a duration in milliseconds and a listener.
 */
package com.dranenor.speedtest.consumermapssdk.core.timer

interface SimpleTimerCreator {
    fun create(durationMs: Long, listener: SimpleTimer.Listener): SimpleTimer
}
