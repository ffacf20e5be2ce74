/*
 * Defines what every dev-metrics sink must handle: the three levels are required, while
 * putProperty has an empty default for sinks that keep no state.
 */
package com.dranenor.tools.logging

/**
 * One sink of [O2DevMetrics]: each call of O2DevMetrics reaches every registered logger.
 */
interface O2DevMetricsLogger {

    /**
     * Short name of the sink, such as "logcat".
     */
    fun id(): String

    fun info(msg: String, info: String?, extraInfo: String?)

    fun watch(msg: String, info: String?, extraInfo: String?)

    /**
     * Receives the throwable exactly as O2DevMetrics passes it, which may be a wrapper with the
     * real error as its cause.
     */
    fun alarm(t: Throwable)

    /**
     * A named value that describes the app's state for later reports. Sinks that keep no state
     * ignore it.
     */
    fun putProperty(key: String, value: Any?) {
    }
}
