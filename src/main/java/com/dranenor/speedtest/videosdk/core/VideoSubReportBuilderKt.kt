/*
 * Helpers for report building: rendition name lookup and JSON encoding.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig
import com.dranenor.speedtestmobilereports.model.Video
import com.dranenor.speedtestmobilereports.model.VideoShare
import kotlinx.serialization.json.Json

/**
 * Any null config, playlist, bitrate or unmatched key yields null.
 */
internal fun VideoTestConfig?.renditionByBitrate(bitrate: Int?): String? =
    this?.playlist?.renditionsByBitrate?.get(bitrate)?.name


/**
 * Both encoders use the default Json instance.
 */
fun Video.toJson(): String = Json.encodeToString(Video.serializer(), this)
fun VideoShare.toJson(): String = Json.encodeToString(VideoShare.serializer(), this)
