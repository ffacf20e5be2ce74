/*
 * Holds three constants for classifying a speed-test error cause.
 */
package com.dranenor.commoncardsframework.speedtest

enum class ErrorCause {
    ERROR_NONE,
    ERROR_GENERAL,
    ERROT_NOSERVERS
}
