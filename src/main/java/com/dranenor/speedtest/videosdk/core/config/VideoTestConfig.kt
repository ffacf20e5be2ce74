/*
 * Builds the video test settings from JSON, with separate adaptive and fixed stage settings plus a
 * playlist.
 */
package com.dranenor.speedtest.videosdk.core.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class VideoTestConfig(
    val version: String,
    val adaptive: VideoStageConfig,
    val fixed: VideoStageConfig,
    val playlist: Playlist,
) {
    companion object {
        @Throws(InvalidJsonException::class)
        fun fromJson(json: String): VideoTestConfig {
            return try {
                Json.decodeFromString(serializer(), json)
            } catch (e: Exception) {
                // Any decoding failure, such as malformed JSON, a missing field or an unknown key
                // under default Json, surfaces as InvalidJsonException.
                throw InvalidJsonException(e)
            }
        }
    }
}
