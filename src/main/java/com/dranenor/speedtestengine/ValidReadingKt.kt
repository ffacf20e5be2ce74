@file:JvmName("ValidReadingKt")

package com.dranenor.speedtestengine

import com.dranenor.sharedsuite.Reading

/**
 * Returns the reading itself when its latency details are valid,
 * otherwise wraps it in a [ValidReading].
 */
fun makeValidReading(reading: Reading): Reading {
    val measurement = reading.latencyDetails()
    // A reading whose latency details are valid is returned as the same instance, with no wrapper.
    return if (measurement != null && measurement.valid()) {
        reading
    } else ValidReading(reading)
}
