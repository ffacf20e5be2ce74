/*
 * The single callback through which VideoPlayerImpl delivers every playback event.
 */
package com.dranenor.speedtest.videosdk.core

interface VideoPlayerListener {
    fun onVideoUpdate(event: VideoPlayerListenerEvent)
}
