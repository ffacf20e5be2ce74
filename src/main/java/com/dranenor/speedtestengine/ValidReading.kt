/*
 * Wraps a Reading and forwards every accessor to it except latencyDetails. latencyDetails returns
 * null when the wrapped reading has no latency details or when they fail valid(). makeValidReading
 * only wraps readings whose details are absent or invalid, so readings that reach callers through
 * it never expose invalid latency details. reading is a var, so assigning a new Reading changes
 * what every accessor returns from then on.
 */
package com.dranenor.speedtestengine

import com.dranenor.sharedsuite.AggregatedMeasurement
import com.dranenor.sharedsuite.DynamicAlgReading
import com.dranenor.sharedsuite.Reading
import com.dranenor.sharedsuite.ThroughputSample
import com.dranenor.sharedsuite.ThroughputStats

/**
 * A helper class that wraps the underlying reading and only
 * exposes its latency details when they are valid.
 */
class ValidReading constructor(var reading: Reading) : Reading() {
    override fun bytes(): Long {
        return reading.bytes()
    }

    /**
     * The return type is fully qualified because this package has its own ServerConfig, which the
     * factory files use unqualified.
     */
    override fun serversUsed(): List<com.dranenor.sharedsuite.ServerConfig> {
        return reading.serversUsed()
    }

    override fun elapsedMicros(): Long {
        return reading.elapsedMicros()
    }

    override fun bandwidth(): Long {
        return reading.bandwidth()
    }

    override fun bandwidthMeasureMethod(): BandwidthMeasureMethod {
        return reading.bandwidthMeasureMethod()
    }

    override fun bandwidthAvg(): Long {
        return reading.bandwidthAvg()
    }

    override fun latencyMicros(): Long {
        return reading.latencyMicros()
    }

    override fun latencyDetails(): AggregatedMeasurement? {
        val measurement = reading.latencyDetails()
        // Example: details present with valid() false give null, and details with valid() true are
        // passed through.
        return if (measurement != null && measurement.valid()) {
            reading.latencyDetails()
        } else {
            null
        }
    }

    override fun jitterMicros(): Long {
        return reading.jitterMicros()
    }

    override fun percent(): Float {
        return reading.percent()
    }

    override fun samples(): List<ThroughputSample>? {
        return reading.samples()
    }

    override fun packetLossSent(): Int {
        return reading.packetLossSent()
    }

    override fun packetLossReceived(): Int {
        return reading.packetLossReceived()
    }

    override fun numFailedConnections(): Short {
        return reading.numFailedConnections()
    }

    override fun suiteStatistics(): String? {
        return reading.suiteStatistics()
    }

    override fun throughputStats(): List<ThroughputStats>? {
        return reading.throughputStats()
    }

    override fun dynamicAlgReading(): DynamicAlgReading {
        return reading.dynamicAlgReading()
    }

    /**
     * The secondary reading is returned unwrapped, so its latency details are not filtered.
     */
    override fun secondaryReading(): Reading? {
        return reading.secondaryReading()
    }
}
