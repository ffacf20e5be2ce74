/*
 * Holds what one stage needs. A null rendition marks the adaptive stage, and a non-null one marks
 * a fixed stage on that rendition.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.Playlist
import com.dranenor.speedtest.videosdk.core.config.Rendition
import com.dranenor.speedtest.videosdk.core.config.VideoStageConfig

data class VideoStageParams(
    val stageConfig: VideoStageConfig,
    val url: String,
    val rendition: Rendition?,
    val playlist: Playlist
) {
    val isABRStage: Boolean
        get() = rendition == null

    /**
     * Null rendition gives ABR, as in Rendition?.toStageType.
     */
    fun stageType(): VideoStageType {
        return rendition?.let { VideoStageType.Fixed(it) } ?: VideoStageType.ABR
    }
}
