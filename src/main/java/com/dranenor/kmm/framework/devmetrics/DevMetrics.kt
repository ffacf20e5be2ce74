/*
 * Receives throwable alarms and info or watch messages with optional details.
 */
package com.dranenor.kmm.framework.devmetrics

interface DevMetrics {
    fun alarm(t: Throwable)

    fun info(msg: String, info: String? = null, extraInfo: String? = null)

    fun watch(msg: String, info: String? = null, extraInfo: String? = null)
}
