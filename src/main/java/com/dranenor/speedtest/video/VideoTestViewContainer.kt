/*
 * Lets a video test view be attached to and detached from a host.
 */
package com.dranenor.speedtest.video

import com.dranenor.speedtest.videosdk.core.VideoTestView

interface VideoTestViewContainer {
    fun attach(videoTestView: VideoTestView)
    fun detach()
}
