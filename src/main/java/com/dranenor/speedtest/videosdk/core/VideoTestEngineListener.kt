/*
 * Receives the engine's running updates and its end-of-test events with the combined result.
 */
package com.dranenor.speedtest.videosdk.core

interface VideoTestEngineListener {
    fun onVideoUpdate(event: VideoTestEngineListenerEvent)
}
