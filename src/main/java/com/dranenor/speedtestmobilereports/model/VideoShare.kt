/*
 * Serializable wrapper around an optional user result share, null when not set.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoShare(
    var userResultShare: VideoShareUserResult? = null
)
