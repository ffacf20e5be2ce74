package com.dranenor.speedtestmobilereports.model

import kotlinx.serialization.Serializable

/**
 * Model representing VideoPlaylist.
 */

@Serializable
data class VideoPlaylist(

    /**
     * Video Playlist Url.
     */
    var url: String? = null,

    /**
     * Colo of the server.
     */
    var colo: String? = null,
)
