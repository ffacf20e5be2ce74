/*
 * Serializable record of one exception, written as JSON with the default Json settings. The class
 * name goes under the key "class", and type and rendererName are left out while they keep their
 * null defaults.
 */
package com.dranenor.speedtest.videosdk.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ExoPlaybackExceptionReport(
    @SerialName("class")
    val className: String,
    val type: Int? = null,
    val rendererName: String? = null,
    val stackTrace: String,
    val toString: String,
) {
    fun toJsonString(): String {
        return Json.encodeToString(serializer(), this)
    }
}
