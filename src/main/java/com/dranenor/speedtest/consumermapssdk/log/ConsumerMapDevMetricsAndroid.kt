/*
 * Supplies a DevMetrics whose alarm, watch and info calls are passed unchanged to the matching
 * O2DevMetrics methods.
 */
package com.dranenor.speedtest.consumermapssdk.log

import com.dranenor.tools.logging.O2DevMetrics

/**
 * Returns a new anonymous object on each call.
 */
fun getDefaultDevMetrics(): DevMetrics {
    return object : DevMetrics {
        override fun alarm(t: Throwable) {
            O2DevMetrics.alarm(t)
        }

        override fun watch(msg: String, info: String?, extraInfo: String?) {
            O2DevMetrics.watch(msg, info, extraInfo)
        }

        override fun info(msg: String, info: String?, extraInfo: String?) {
            O2DevMetrics.info(msg, info, extraInfo)
        }
    }
}
