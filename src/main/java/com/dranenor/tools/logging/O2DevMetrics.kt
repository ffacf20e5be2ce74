/*
 * Fans developer metrics out to a shared, thread-safe list of sinks registered with addLogger.
 * Every later alarm, watch, info or property call is passed to each sink in registration order, on
 * the caller's thread.
 */
package com.dranenor.tools.logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Developer metrics: alarms (unexpected errors), watches (suspicious states) and info. Each call is
 * handed to every registered [O2DevMetricsLogger]; with none registered, calls do nothing.
 */
object O2DevMetrics {

    /**
     * The list is copy-on-write, so each forEach walks a snapshot: a logger added during a call
     * misses only that call, and no ConcurrentModificationException is thrown.
     */
    private val loggers = CopyOnWriteArrayList<O2DevMetricsLogger>()

    /**
     * A logger that is already registered is not added twice.
     */
    @JvmStatic
    fun addLogger(logger: O2DevMetricsLogger) {
        loggers.addIfAbsent(logger)
    }

    /**
     * Returns a new list, in registration order, of the sinks that are instances of type; it is
     * empty when none match.
     */
    @JvmStatic
    fun <T> loggersOfType(type: Class<T>): List<T> = loggers.filterIsInstance(type)

    @JvmStatic
    fun alarm(t: Throwable) {
        loggers.forEach { it.alarm(t) }
    }

    /** An alarm with a note on where it happened: the note wraps the throwable. */
    @JvmStatic
    fun alarm(t: Throwable, msg: String) {
        // Loggers receive the wrapper rather than t, and reach t as its cause. The wrapper's stack
        // is recorded here, on the caller's thread.
        alarm(RuntimeException(msg, t))
    }

    @JvmStatic
    @JvmOverloads
    fun watch(msg: String, info: String? = null, extraInfo: String? = null) {
        // The JvmOverloads defaults let Java call watch(msg) or watch(msg, info), with the missing
        // parts passed as null.
        loggers.forEach { it.watch(msg, info, extraInfo) }
    }

    @JvmStatic
    @JvmOverloads
    fun info(msg: String, info: String? = null, extraInfo: String? = null) {
        loggers.forEach { it.info(msg, info, extraInfo) }
    }

    @JvmStatic
    fun putProperty(key: String, value: Any?) {
        loggers.forEach { it.putProperty(key, value) }
    }
}
