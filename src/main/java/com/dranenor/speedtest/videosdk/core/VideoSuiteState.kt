/*
 * Phases a video suite can be in, recorded in each suite result.
 */
package com.dranenor.speedtest.videosdk.core

enum class VideoSuiteState {
    CONFIGURING,
    ABR,
    FIXED,
    COMPLETE
}
