package com.dranenor.speedtest.refresh

/**
 * Used to maintain a specific refresh policy
 */
sealed class RefreshPolicy(val publishPeriodMs : Long) {
    /**
     * Publishes at most once every 500 ms.
     */
    object LoadedLatency : RefreshPolicy(loadedLatencyPublishPeriodMs)
}

/*
 * Number of millis before the next update should occur
 */
private const val loadedLatencyPublishPeriodMs = 500L
