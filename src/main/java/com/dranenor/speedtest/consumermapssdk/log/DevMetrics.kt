/*
 * Reporting contract for throwables (alarm) and messages with optional info and extraInfo.
 */
package com.dranenor.speedtest.consumermapssdk.log

interface DevMetrics {
    fun alarm(t: Throwable)
    fun watch(msg: String, info: String? = null, extraInfo: String? = null)
    fun info(msg: String, info: String? = null, extraInfo: String? = null)
}
