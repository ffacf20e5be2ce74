/*
 * Repeating ticker that reposts itself on the injected handler after each callback until cancel
 * clears isActive.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.framework.IHandler

class TimerTickerImpl(private val handler: IHandler) : TimerTicker {

    private var isActive: Boolean = false
    private var tickIntervalMs: Long = 0
    private var isConfigured: Boolean = false
    private var tickMarker: (() -> Unit)? = null

    /**
     * A single stored instance, so the same object is posted and removed.
     */
    private var onTick = { processTick() }

    override fun cancel() {
        if (!isActive) {
            return
        }
        handler.removeCallbacks(onTick)
        tickMarker = null
        isActive = false
    }

    /**
     * Only the first call takes effect; later calls are ignored, including calls made after
     * cancel.
     */
    override fun configure(tickIntervalMs: Long, tickMarker: () -> Unit) {
        if (isConfigured) {
            return
        }
        this.tickMarker = tickMarker
        this.tickIntervalMs = tickIntervalMs
        isConfigured = true
    }

    /**
     * Does nothing until configured or while already running; the first tick comes one interval
     * after start.
     */
    override fun start() {
        if (isActive || !isConfigured) {
            return
        }

        isActive = true
        handler.postDelayed(onTick, tickIntervalMs)
    }

    /**
     * A tick that runs while inactive does not repost, which ends the chain.
     */
    private fun processTick() {
        if (isActive) {
            tickMarker?.invoke()
            handler.postDelayed(onTick, tickIntervalMs)
        } else {
            tickMarker = null
        }
    }
}
