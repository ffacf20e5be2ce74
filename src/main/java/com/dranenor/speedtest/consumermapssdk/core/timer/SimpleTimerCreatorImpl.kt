/*
 * Each create call returns a fresh SimpleTimerImpl holding the given duration and listener.
 */
package com.dranenor.speedtest.consumermapssdk.core.timer

class SimpleTimerCreatorImpl : SimpleTimerCreator {
    override fun create(durationMs: Long, listener: SimpleTimer.Listener): SimpleTimer {
        return SimpleTimerImpl(durationMs, listener)
    }
}
