/*
 * Callback through which a running video suite reports each event it produces.
 */
package com.dranenor.speedtest.videosdk.core

interface VideoSuiteListener {
    fun onVideoUpdate(event: VideoSuiteListenerEvent)
}
