package com.dranenor.speedtestengine.reporting

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.speedtestengine.config.LoggerConfig
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject
import com.dranenor.speedtestengine.reporting.models.asJSONObject
import com.dranenor.speedtestengine.reporting.models.Jsonable
import com.dranenor.speedtestengine.reporting.models.ReportLog
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * A logger that can be used to log messages and payloads to be included in reports.
 *
 * To use the logger, call the following methods:
 * - [onEvent] to update the logger configuration.
 * - [log] to log a message or payload.
 * - [getLogs] to retrieve the logs.
 *
 * The logger is thread-safe, so you can access it from multiple threads.
 */
@OpenForTesting
open class ReportLogger(config: LoggerConfig = LoggerConfig.create()) {

    /**
     * This is a ring buffer. tail is the next slot to write and wraps to 0, so once full it
     * overwrites the oldest entry. An empty array means logging is off.
     */
    private var logs: Array<ReportLog?> = emptyArray()
    private var tail = 0

    init {
        configure(config)
    }

    private fun getLogsAsList(): List<ReportLog> {
        // After wrapping, array order is not time order, so entries are sorted by date.
        return logs.filterNotNull().let { existingLogs ->
            when (existingLogs.size) {
                in 0..1 -> existingLogs
                else -> existingLogs.sortedBy { it.date }
            }
        }
    }

    /**
     * Clears the log.
     */
    fun clearLog() {
        // Capacity and tail are kept; only the stored entries are emptied.
        synchronized(this) {
            val size = logs.size
            for (i in 0 until size) {
                logs[i] = null
            }
        }
    }

    /**
     * Callers hold the lock, except init, which runs before the instance is shared.
     */
    @VisibleForTesting
    internal fun configure(config: LoggerConfig) {
        // Turning logging off or setting capacity to zero or less discards stored logs as well.
        if (!config.enabled || config.capacity <= 0) {
            logs = emptyArray()
            tail = 0
            return
        }

        val existingLogs = getLogsAsList().sortedBy { it.date }

        logs = arrayOfNulls(config.capacity)
        // Keep only the newest entries that fit into the new capacity
        var i = 0
        // With 5 existing logs and a new capacity of 3, indices 2..4 are copied into slots 0..2.
        var j = maxOf(0, existingLogs.size - logs.size)
        while (i < minOf(existingLogs.size, logs.size)) {
            logs[i++] = existingLogs[j++]
        }

        // When the copy fills the array, the next write goes to slot 0, replacing the oldest
        // entry.
        tail = i.takeIf { it != logs.size } ?: 0
    }

    /**
     * Retrieves the logs.
     */
    fun getLogs(): List<ReportLog> {
        synchronized(this) { return getLogsAsList() }
    }

    /**
     * Retrieves the logs in JSON format.
     */
    fun getLogsAsJson(): JSONObject {
        synchronized(this) { return ReportLogs(getLogsAsList()).asJSONObject() }
    }

    /**
     * Checks if the logger is enabled.
     */
    fun isEnabled(): Boolean {
        synchronized(this) { return logs.isNotEmpty() }
    }

    /**
     * Logs a message.
     *
     * @param message The message to log.
     */
    fun log(message: String) = log(message, null)

    /**
     * Handles the event of a new logger configuration being provided.
     *
     * @param source The new [LoggerConfig] to apply.
     */
    fun onEvent(source: LoggerConfig) {
        synchronized(this) { configure(source) }
    }

    /**
     * Logs a payload.
     *
     * @param payload The payload to log, must implement [AutoValueToJSONObject].
     */
    fun log(payload: AutoValueToJSONObject) = log("Payload", payload)

    /**
     * Logs a message and optional payload.
     *
     * @param message The message to log.
     * @param payload The payload to log, must implement [AutoValueToJSONObject].
     */
    fun log(message: String, payload: AutoValueToJSONObject?) {
        synchronized(this) {
            if (logs.isNotEmpty()) {
                logs[tail++] = ReportLog(message, payload)
                if (tail == logs.size) {
                    tail = 0
                }
            }
        }
    }

    @Serializable
    data class ReportLogs(@SerialName("log") val logs: List<ReportLog>) : Jsonable {
        override fun toJson(): String = Json.encodeToString(serializer(), this)
    }
}
