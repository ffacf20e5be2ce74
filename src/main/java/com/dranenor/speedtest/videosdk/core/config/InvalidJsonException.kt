/*
 * Exception with a fixed parse-error message whose cause is taken from the given exception's
 * cause.
 */
package com.dranenor.speedtest.videosdk.core.config

class InvalidJsonException(
    e: Exception
) : Exception(
        "Error parsing JSON string provided",
        e.cause
)
