package com.dranenor.speedtest.videosdk.core

// Listener interface that outputs events to Stage observer
interface VideoStageListener {
    /**
     * Receives every stage event: start, progress, player updates, completion and errors.
     */
    fun onVideoUpdate(event: VideoStageListenerEvent)
}
