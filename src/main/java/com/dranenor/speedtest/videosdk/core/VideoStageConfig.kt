/*
 * Expands a test config into stage params: one adaptive stage on the playlist URL with no
 * rendition, then one fixed stage per playlist rendition on that rendition's URL.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.VideoTestConfig

// Extension used to convert [VideoTestConfig] to VideoStageParams for [VideoStage]
internal fun VideoTestConfig.toVideoStageParamList(): List<VideoStageParams> {
    // The adaptive entry always comes first, so a playlist with no renditions still yields one
    // stage.
    val stageList = mutableListOf(
        VideoStageParams(
            stageConfig = adaptive,
            url = playlist.url,
            rendition = null,
            playlist = playlist
        )
    )
    stageList.addAll(
        playlist.renditions.map {
            VideoStageParams(
                stageConfig = fixed,
                url = it.url,
                rendition = it,
                playlist = playlist
            )
        }
    )
    return stageList
}
