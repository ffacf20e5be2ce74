/*
 * Bundles optional nested video sections into one record that kotlinx.serialization can encode and
 * decode.
 */
package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so decoding accepts input that lacks any section.
 */
@Serializable
data class Video(
    var userResult: VideoUserResult? = null,
    var resolution: VideoResolution? = null,
    var playlist: VideoPlaylist? = null,
    var adaptive: VideoAdaptive? = null,
    var fixed: Array<VideoFixed>? = null,
    var error: VideoError? = null
)
