package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that lacks any of them. Generated equals
 * and hashCode compare events by array reference, not contents, so reports with identical events
 * can still differ.
 */
@Serializable
data class VideoAdaptive(
    var elapsedMs: Int? = null,
    // time between the Video stage start and the first frame
    var timeToFirstFrameMs: Int? = null,
    var meanBitrate: Int? = null,
    var meanIndicatedBitrate: Int? = null,
    // instances of suspected rendition shifts
    var renditionShifts: Int? = null,
    // total amount of time the player was stalled
    var stallMs: Int? = null,
    // stall ms in relation to time in video playback state
    var stallRatio: Float? = null,
    // stall percentage in relation to time in video playback state
    var stallPercentage: Float? = null,
    // specifies whether the defined advance criteria was successfully met
    var advanceCriteriaMet: Boolean? = null,
    // starting rendition referenced by descriptor (e.g. 360p)
    var startRendition: String? = null,
    // ending rendition referenced by descriptor (e.g. 720p)
    var endRendition: String? = null,
    // rendition with play time value greater than any other
    var majorityRendition: String? = null,
    var error: VideoStageError? = null,
    var events: Array<VideoAdaptiveEvent>? = null
)
