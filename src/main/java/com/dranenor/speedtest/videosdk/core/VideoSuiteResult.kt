/*
 * Outcome of one suite run, carried by each end-of-test event built here.
 */
package com.dranenor.speedtest.videosdk.core

data class VideoSuiteResult(
    val stageResults: List<VideoStageResult>,
    val maximumResolution: String,
    val abrBufferPercentage: Float,
    val state: VideoSuiteState,
    val colo: String
)
