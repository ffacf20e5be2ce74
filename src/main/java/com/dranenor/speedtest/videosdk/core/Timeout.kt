/*
 * Distinguishes a loading timeout from a playback timeout.
 */
package com.dranenor.speedtest.videosdk.core

enum class Timeout {
    LOADING,
    PLAYBACK
}
