/*
 * Immutable bundle of speed test metrics; every field is nullable, so any metric may be absent.
 */
package com.dranenor.contextualindicators.models

data class SpeedtestMeasurement(
    val downloadBps: Double?,
    val uploadBps: Double?,
    val pingMs: Double?,
    val jitterMs: Double?,
    val downloadLatencyMs: Double?,
    val downloadJitterMs: Double?,
    val uploadLatencyMs: Double?,
    val uploadJitterMs: Double?,
    val packetLoss: Double?
)
