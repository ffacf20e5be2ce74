package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

/**
 * Model representing a video test event.
 */


@Serializable
data class VideoFixedEvent(

    /**
     * This is the type of event reported.
     */
    var type: Type? = null,

    /**
     * Elapsed time in milliseconds.
     */
    var elapsedMs: Int? = null,
    var bitrate: Int? = null,

    /**
     * Rendition of the video.
     */
    var rendition: String? = null,

    /**
     * Timestamp in milliseconds. Indicates when the event started.
     */
    var startTimestamp: Long? = null,
) {

    @Serializable
    enum  class Type {
        /**
         * Constants are serialized by name, so renaming or recasing one changes the reported type
         * value.
         */
        cancel, complete, failure, firstFrame, preplayBuffer, resume, stalling, start
    }
}
