/*
 * Repeating tick contract: configure the interval and callback, then start, which runs until
 * cancelled.
 */
package com.dranenor.speedtest.videosdk.core

interface TimerTicker {
    fun cancel()

    fun configure(tickIntervalMs: Long, tickMarker: () -> Unit)

    fun start()
}
