/*
 * Internal extensions that label an ExoPlaybackException by its type for messages and pick out its
 * underlying cause. The JvmName fixes the generated class name that Java callers see.
 */
@file:JvmName("ExoPlaybackExceptionToJsonMixinKt")

package com.dranenor.speedtest.videosdk.core

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Explicitly define messages based on the specified ExoPlayBackException 'type'.
 */
internal fun ExoPlaybackException.formatMessage(): String {
    return if (this.message == null) {
        "No message in ExoPlaybackException: $this"
    } else {
        // TYPE_REMOTE and any unlisted type both get the label "Remote". For example, TYPE_SOURCE
        // with the message "x" gives "ExoPlaybackException type = Source ; message = x".
        val exceptionType = when (this.type) {
            ExoPlaybackException.TYPE_REMOTE -> "Remote"
            ExoPlaybackException.TYPE_SOURCE -> "Source"
            ExoPlaybackException.TYPE_RENDERER -> "Renderer"
            ExoPlaybackException.TYPE_UNEXPECTED -> "Unexpected"
            else -> "Remote"
        }
        "ExoPlaybackException type = $exceptionType ; message = ${this.message}"
    }
}

/**
 * Extract the subexception from the wrapping PlayBackException
 */
internal fun ExoPlaybackException.getSubException(): Exception {
    // Each listed type returns its matching typed cause. Every other type falls through to a new
    // Exception that wraps the message.
    return when (this.type) {
        ExoPlaybackException.TYPE_SOURCE -> this.sourceException
        ExoPlaybackException.TYPE_RENDERER -> this.rendererException
        ExoPlaybackException.TYPE_UNEXPECTED -> this.unexpectedException
        else -> {
            // Create an exception from the generic message
            Exception(this.message)
        }
    }
}
