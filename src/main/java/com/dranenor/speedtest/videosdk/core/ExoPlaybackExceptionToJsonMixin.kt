/*
 * Turns an ExoPlaybackException into a readable message and into JSON report strings, using the
 * internal formatMessage and getSubException extensions. convertToJson always returns two entries.
 * Index 0 describes the outer exception with its type and renderer name, and index 1 describes the
 * sub-exception with only its class, stack trace and text.
 */
package com.dranenor.speedtest.videosdk.core

import com.google.android.exoplayer2.ExoPlaybackException

open class ExoPlaybackExceptionToJsonMixin {
    /**
     * Get the [ExoPlaybackException] message.
     */
    fun formatMessage(exoPlaybackException: ExoPlaybackException): String {
        return exoPlaybackException.formatMessage()
    }

    /**
     * Convert [ExoPlaybackException] to a list of strings containing JSON representations of the ExoPlaybackException and the sub-exception
     */
    fun convertToJson(exoPlaybackException: ExoPlaybackException): List<String> {
        // For a remote or unlisted type, the sub-exception is a new Exception built from the outer
        // message, so its stack trace comes from this call rather than from the playback failure.
        val subException = exoPlaybackException.getSubException()

        return listOf(
            ExoPlaybackExceptionReport(
                className = exoPlaybackException::class.java.name,
                type = exoPlaybackException.type,
                rendererName = exoPlaybackException.rendererName,
                stackTrace = exoPlaybackException.stackTraceToString(),
                toString = exoPlaybackException.toString(),
            ).toJsonString(),

            ExoPlaybackExceptionReport(
                className = subException::class.java.name,
                stackTrace = subException.stackTraceToString(),
                toString = subException.toString(),
            ).toJsonString()
        )
    }
}
