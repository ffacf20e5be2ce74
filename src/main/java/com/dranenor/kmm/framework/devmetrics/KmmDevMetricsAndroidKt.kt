/*
 * Builds a new DevMetrics that forwards alarm, info and watch, with unchanged arguments, to
 * O2DevMetrics, so the nullable result is never null here.
 */
@file:JvmName("KmmDevMetricsAndroidKt")

package com.dranenor.kmm.framework.devmetrics

import com.dranenor.tools.logging.O2DevMetrics

fun getDefaultDevMetrics(): DevMetrics? = object : DevMetrics {
    override fun alarm(t: Throwable) {
        O2DevMetrics.alarm(t)
    }

    override fun info(msg: String, info: String?, extraInfo: String?) {
        O2DevMetrics.info(msg, info, extraInfo)
    }

    override fun watch(msg: String, info: String?, extraInfo: String?) {
        O2DevMetrics.watch(msg, info, extraInfo)
    }
}
