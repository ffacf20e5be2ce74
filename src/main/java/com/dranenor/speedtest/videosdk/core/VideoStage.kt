package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.Rendition

/**
 * Defines interface of stage object used to run and complete stages
 */
interface VideoStage {
    val videoPlayerResourceManager: VideoPlayerResourceManager
    val videoStageParams: VideoStageParams

    fun run()
    fun cancel()
    fun cancelStageWithResult(eventTimeMs: Long, isUserCancelled: Boolean): VideoStageResult
}

/**
 * A null rendition means an ABR stage, and a non-null one gives a Fixed stage for it.
 */
fun Rendition?.toStageType(): VideoStageType {
    return this?.let { VideoStageType.Fixed(it) } ?: VideoStageType.ABR
}
