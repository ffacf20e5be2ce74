/*
 * Passes each alarm, info or watch call to every registered DevMetrics in list order. The list
 * starts with DEV_METRICS when that is non-null, and addDevMetrics or removeDevMetrics change
 * which reporters receive later calls.
 */
package com.dranenor.kmm.framework.devmetrics

import com.dranenor.kmm.framework.threading.freeze.NonConcurrentThreadSafeList

object DevMetricsInstance {
    /**
     * Seeded once when the object first initializes; a null default adds nothing.
     */
    private val devMetrics = NonConcurrentThreadSafeList<DevMetrics>().also {
        DEV_METRICS?.let(it::add)
    }

    private fun callOnDevMetrics(method: (DevMetrics) -> Unit) {
        devMetrics.forEach { callDevMetric ->
            method(callDevMetric)
        }
    }

    fun addDevMetrics(devMetrics: DevMetrics) {
        this.devMetrics.add(devMetrics)
    }

    fun alarm(t: Throwable) {
        callOnDevMetrics {
            it.alarm(t)
        }
    }

    fun info(msg: String, info: String? = null, extraInfo: String? = null) {
        callOnDevMetrics {
            it.info(msg, info, extraInfo)
        }
    }

    fun removeDevMetrics(devMetrics: DevMetrics) {
        this.devMetrics.remove(devMetrics)
    }

    fun watch(msg: String, info: String? = null, extraInfo: String? = null) {
        callOnDevMetrics {
            it.watch(msg, info, extraInfo)
        }
    }
}
