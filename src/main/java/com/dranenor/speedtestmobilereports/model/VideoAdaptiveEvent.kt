/*
 * Holds one adaptive video playback event for kotlinx serialization; every field is nullable and
 * defaults to null.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoAdaptiveEvent(
    var type: Type? = null,
    var elapsedMs: Int? = null,
    var bitrate: Int? = null,
    var rendition: String? = null,
    var startTimestamp: Long? = null
) {

    /**
     * Constants serialize by their names, so renaming one changes the encoded value.
     */
    @Serializable
    enum class Type {
        cancel,
        complete,
        failure,
        firstFrame,
        preplayBuffer,
        renditionShift,
        resume,
        stalling,
        start
    }
}
