/*
 * Creates a VideoSuite bound to the given listener.
 */
package com.dranenor.speedtest.videosdk.core

interface VideoSuiteFactory {
    fun createVideoSuite(videoSuiteListener: VideoSuiteListener): VideoSuite
}
