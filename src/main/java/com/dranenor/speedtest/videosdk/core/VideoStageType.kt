/*
 * Distinguishes an adaptive-bitrate stage from one pinned to a single Rendition.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.Rendition

sealed class VideoStageType {
    object ABR: VideoStageType()
    data class Fixed(
        val rendition: Rendition
    ): VideoStageType()
}
