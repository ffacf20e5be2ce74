/*
 * Snapshot of the share state for every tracked result, keyed by result guid.
 */
package com.dranenor.speedtest.video

data class VideoShareData(
    val shareState: Map<String, VideoShareResult> = mapOf() )
