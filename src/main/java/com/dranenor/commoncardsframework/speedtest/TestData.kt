/*
 * Holds one speedtest's readings, each nullable and null by default, so partial results can exist
 * and be updated with copy.
 */
package com.dranenor.commoncardsframework.speedtest

data class TestData (
    val latency: Long? = null,
    val jitter: Float? = null,
    val currentDownloadProgressReading: ProgressReading? = null,
    val currentUploadProgressReading: ProgressReading? = null,
    val downloadPing: Long? = null,
    val uploadPing: Long? = null,
    val resultId: Long? = null
)
