/*
 * Serializable pixel width and height of a video, each null unless set or decoded.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoResolution(
    var widthPx: Int? = null,
    var heightPx: Int? = null
)
