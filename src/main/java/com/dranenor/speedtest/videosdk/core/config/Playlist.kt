/*
 * Serializable playlist description with a lazily built bitrate-to-rendition lookup, used to name
 * the rendition for a given bitrate.
 */
package com.dranenor.speedtest.videosdk.core.config

import kotlinx.serialization.Serializable

@Serializable
data class Playlist(
    val url: String,
    val renditions: List<Rendition>
) {

    /**
     * Built once on first access; for a repeated bitrate the last rendition wins, while the key
     * keeps the position of its first insertion.
     */
    val renditionsByBitrate: Map<Int, Rendition> by lazy {
        LinkedHashMap<Int, Rendition>().apply {
            // NOTE: Duplicate bitrates will be removed:
            putAll(renditions.map { it.bitrate to it })
        }
    }

    fun renditionNameForBitrate(
        bitrate: Int
    ): String = renditionsByBitrate[bitrate]?.name ?: "Unknown"
}
