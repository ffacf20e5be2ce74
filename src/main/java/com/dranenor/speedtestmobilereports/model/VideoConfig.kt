/*
 * Serializable settings for a video test: an initiation kind, whose only value is written as
 * "video", and an external IP string.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoConfig(
    var initiation: Initiation,
    var externalIp: String,
) {
    @Serializable
    enum class Initiation {
        @SerialName("video")
        video
    }
}
