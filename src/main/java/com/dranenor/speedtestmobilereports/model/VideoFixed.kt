/*
 * Carries one fixed video stage's results as a serializable record: timings, bitrate, stall
 * figures, rendition, an optional error and its events.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

/**
 * Because every property defaults to null, decoding succeeds even when any field is absent from
 * the input.
 */
@Serializable
data class VideoFixed(
    var elapsedMs: Int? = null,
    var timeToFirstFrameMs: Int? = null,
    var advanceCriteriaMet: Boolean? = null,
    var meanBitrate: Int? = null,
    var stallMs: Int? = null,
    var stallRatio: Float? = null,
    var stallPercentage: Float? = null,
    var rendition: String? = null,
    var error: VideoStageError? = null,
    var events: Array<VideoFixedEvent>? = null,
)
