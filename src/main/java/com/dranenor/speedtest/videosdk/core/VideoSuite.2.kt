package com.dranenor.speedtest.videosdk.core

/**
 * Bitrate reported for a stage that has no fixed rendition (adaptive bitrate).
 */
const val ABR_RENDITION = -1

/**
 * Stages without a fixed rendition report ABR_RENDITION in place of a bitrate.
 */
internal val VideoStage.renditionBitrate: Int
    get() = videoStageParams.rendition?.bitrate ?: ABR_RENDITION
