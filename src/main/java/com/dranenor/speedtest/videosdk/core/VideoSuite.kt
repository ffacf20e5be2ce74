package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig

interface VideoSuite {
    fun configureAndStartTest(provideConfig: ((VideoTestConfig) -> Unit)?)

    /**
     * The flag separates a user cancel from other stops; results still come back.
     */
    fun cancelTestWithResult(isUserCancelled: Boolean): VideoSuiteResult
}

/**
 * Bitrate reported for a stage that has no fixed rendition (adaptive bitrate).
 */
const val ABR_RENDITION = -1

/**
 * Stages without a fixed rendition report ABR_RENDITION in place of a bitrate.
 */
internal val VideoStage.renditionBitrate: Int
    get() = videoStageParams.rendition?.bitrate ?: ABR_RENDITION
