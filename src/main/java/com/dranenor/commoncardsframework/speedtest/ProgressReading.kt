/*
 * Pairs progress with bps; the manager fills them from percent and bandwidth.
 */
package com.dranenor.commoncardsframework.speedtest

data class ProgressReading(
    val progress: Float,
    val bps: Long
)
