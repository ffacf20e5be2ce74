@file:JvmName("ConsumerReportBuilderDelegateKt")

package com.dranenor.speedtestengine.reporting.consumer

import com.dranenor.speedtestengine.reporting.InProgressReport
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.o
import io.reactivex.observers.c
import org.json.JSONObject

/**
 * Returns the subscription so the caller can dispose it. Errors raise an alarm, except
 * DeletePreemptedException.
 */
internal fun o<JSONObject>.mergeInto(report: InProgressReport): c {
    return report
        .merge(this.B(JSONObject()))
        .subscribeWith(object : c() {
            override fun onComplete() = Unit

            override fun onError(e: Throwable) {
                if (e !is InProgressReport.DeletePreemptedException) {
                    O2DevMetrics.alarm(e)
                }
            }
        })
}
