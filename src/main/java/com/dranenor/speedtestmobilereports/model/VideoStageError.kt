/*
 * Describes a video stage failure as a serializable record whose fields all default to null.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoStageError(var type: Type? = null, var message: String? = null, var suberrors: Array<VideoStageErrorSuberrors>? = null) {
    @Serializable
    enum class Type {
        playerError,
        userCancel,
        userBackground,
        unknown,
        startTimeout,
        timeout,
    }
}
