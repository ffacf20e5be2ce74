/*
 * Groups four latency statistics; the manager rounds iqm into latency and download ping.
 */
package com.dranenor.commoncardsframework.speedtest

data class LatencyDetail(
    val iqm: Double,
    val min: Double,
    val max: Double,
    val jitter: Double
)
