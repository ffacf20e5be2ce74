/*
 * Serializable report entry that holds a playlist URL.
 */
package com.dranenor.speedtest.videosdk.core

import kotlinx.serialization.Serializable

@Serializable
data class VideoReportPlaylist(
    val url: String,
)
