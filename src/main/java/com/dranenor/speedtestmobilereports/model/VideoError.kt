/*
 * Describes a failed video test as a serializable record in which every field defaults to null, so
 * any of them may be left out.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoError(
    var type: Type? = null,
    var message: String? = null,
    var suberrors: Array<VideoErrorSuberrors>? = null,
) {
    @Serializable
    enum class Type {
        @SerialName("noConfig")
        noConfig,

        @SerialName("noPlaylist")
        noPlaylist,

        @SerialName("playerError")
        playerError,

        @SerialName("userCancel")
        userCancel,

        @SerialName("userBackground")
        userBackground,

        @SerialName("unknown")
        unknown,

        @SerialName("startTimeout")
        startTimeout,

        @SerialName("timeout")
        timeout,
    }
}
