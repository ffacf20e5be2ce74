/*
 * Holds one measurement sample with its progress percent, bandwidth, latency, jitter and optional
 * latency detail.
 */
package com.dranenor.commoncardsframework.speedtest

data class SpeedtestReading(
    val latencyDetail: LatencyDetail?,
    val percent: Float,
    val bandwidth: Long,
    val latency: Long,
    val jitter: Long
)
