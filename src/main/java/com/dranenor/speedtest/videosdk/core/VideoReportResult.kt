/*
 * Serializable report result that pairs a guid with video data.
 */
package com.dranenor.speedtest.videosdk.core

import kotlinx.serialization.Serializable

@Serializable
data class VideoReportResult(
    val guid: String,
    val video: VideoReportVideo
)
