package com.dranenor.speedtest.videosdk.core.config

import kotlinx.serialization.Serializable

/**
 * The transpose getter has no backing field, so it is never serialized.
 */
@Serializable
data class Resolution(
    val widthPx: Int,
    val heightPx: Int
) {

    // Same resolution with width and height swapped.
    val transpose: Resolution
        get() = Resolution(heightPx, widthPx)
}
