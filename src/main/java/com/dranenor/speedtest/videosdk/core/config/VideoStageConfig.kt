/*
 * Serializable settings for one stage: a percentage plus three millisecond values.
 */
package com.dranenor.speedtest.videosdk.core.config

import kotlinx.serialization.Serializable

@Serializable
data class VideoStageConfig(
    val advancePercentage: Int,
    val durationMs: Long,
    val startTimeoutMs: Long,
    val timeoutMs: Long,
)
