package com.dranenor.speedtest.consumermapssdk.core

/**
 * How the viewport carriers are read: after a source load and after a map move, each read waits
 * its delay, and a failed read is tried again after the retry delay until the attempts run out.
 */
data class CarriersQueryConfig(
    val sourceLoadedQueryDelayMs: Long,
    val sourceLoadedRetryDelayMs: Long,
    val sourceLoadedMaxAttempts: Int,
    val mapMovedQueryDelayMs: Long,
    val mapMovedRetryDelayMs: Long,
    val mapMovedMaxAttempts: Int,
)
