/*
 * Describes one video rendition, with its names, bitrate, URL and pixel resolution.
 */
package com.dranenor.speedtest.videosdk.core.config

import kotlinx.serialization.Serializable

/**
 * Compiles only because the nested Resolution type is also serializable.
 */
@Serializable
data class Rendition(
    val friendlyName:String,
    val name: String,
    val bitrate: Int,
    val url: String,
    val resolution: Resolution,
)
