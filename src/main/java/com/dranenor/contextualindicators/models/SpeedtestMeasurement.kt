package com.dranenor.contextualindicators.models

/**
 * Every metric is nullable, so any one can be missing independently of the others.
 */
data class SpeedtestMeasurement(
    val download: Double?,
    val upload: Double?,
    val latency: Double?,
    val jitter: Double?,
    val downLoadedLatency: Double?,
    val downLoadedJitter: Double?,
    val upLoadedLatency: Double?,
    val upLoadedJitter: Double?,
    val packetLoss: Double?
)
