/*
 * Events sent to VideoPlayerListener. VideoPlayerImpl sends every kind except PlayerCancel, and
 * always sends PlayerComplete with a null meanBitrate.
 */
package com.dranenor.speedtest.videosdk.core

sealed class VideoPlayerListenerEvent : VideoListenerEvent {

    /**
     * Bitrate that the converter matched to the size the player reported.
     */
    data class PlayerRenditionChange(val renditionBitrate: Int) : VideoPlayerListenerEvent()

    data class PlayerFirstFrame(val playerHeight: Int, val playerWidth: Int) : VideoPlayerListenerEvent()

    object PlayerStall : VideoPlayerListenerEvent()

    object PlayerPreplayBuffer : VideoPlayerListenerEvent()

    object PlayerPlay : VideoPlayerListenerEvent()

    data class PlayerComplete(
        val meanBitrate: Int?,
    ) : VideoPlayerListenerEvent()

    object PlayerCancel : VideoPlayerListenerEvent()

    data class PlayerError(val error: VideoTestError) : VideoPlayerListenerEvent()

    /**
     * Seconds, converted from the player's milliseconds.
     */
    data class PlayerOnTime(val position: Float) : VideoPlayerListenerEvent()
}
