/*
 * Contract for a one-shot timer that exposes its lifecycle state and can be cancelled.
 */
package com.dranenor.speedtest.videosdk.core

interface SimpleTimer {
    val state: State
    fun cancel()

    enum class State {
        Active,
        Completed,
        Cancelled
    }
}
