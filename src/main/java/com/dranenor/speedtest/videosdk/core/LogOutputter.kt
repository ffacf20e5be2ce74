/*
 * Sink for each log line that passes the level check, tagged with its source name.
 */
package com.dranenor.speedtest.videosdk.core

interface LogOutputter {
    fun log(file: String, message: String, level: Logger.LogLevel)
}
