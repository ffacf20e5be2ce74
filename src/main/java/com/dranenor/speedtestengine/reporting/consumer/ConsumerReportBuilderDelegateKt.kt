/*
 * Subscribes a report merge to a Maybe of JSON and reports unexpected failures.
 */
@file:JvmName("ConsumerReportBuilderDelegateKt")

package com.dranenor.speedtestengine.reporting.consumer

import com.dranenor.speedtestengine.reporting.InProgressReport
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.Maybe
import io.reactivex.observers.DisposableCompletableObserver
import org.json.JSONObject

internal fun Maybe<JSONObject>.mergeInto(report: InProgressReport): DisposableCompletableObserver {
    // An empty Maybe becomes an empty JSON object, so the merge still runs.
    // DeletePreemptedException is ignored, and any other error raises an alarm.
    return report
        .merge(this.toSingle(JSONObject()))
        .subscribeWith(object : DisposableCompletableObserver() {
            override fun onComplete() = Unit

            override fun onError(e: Throwable) {
                if (e !is InProgressReport.DeletePreemptedException) {
                    O2DevMetrics.alarm(e)
                }
            }
        })
}
