package com.dranenor.speedtest.videosdk.core

import kotlinx.serialization.Serializable

// Data model class for JSON conversion
@Serializable
data class VideoReportVideo(
    val playlist: VideoReportPlaylist
)
