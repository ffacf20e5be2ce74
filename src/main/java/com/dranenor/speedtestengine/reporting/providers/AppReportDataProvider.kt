/*
 * Reports how many entries the report queue holds, as a JSON object under the key
 * "reportsInQueue". The value is read only when the returned Maybe is subscribed, and the work
 * runs on the injected serial background executor.
 */
package com.dranenor.speedtestengine.reporting.providers

import com.dranenor.framework.threading.annotations.SerialBackgroundWorkerExecutor
import com.dranenor.speedtestengine.reporting.ReportQueue
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportDataProvider

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable
import java.util.concurrent.Executor

import org.json.JSONObject

class AppReportDataProvider(
        private val reportQueue: ReportQueue,
        @SerialBackgroundWorkerExecutor private val serialBackgroundWorker: Executor) : ConsumerReportDataProvider {

    /**
     * Each read of this property builds a new deferred Maybe, so the queue size comes from the
     * moment of subscription and not from when the property was read.
     */
    override val data: Maybe<JSONObject> get() {
        return Maybe.fromCallable<JSONObject>(Callable {
            val jsonObj = JSONObject()
            jsonObj.put("reportsInQueue", (reportQueue.size()))
            jsonObj
        })
                .subscribeOn(Schedulers.from(serialBackgroundWorker))
    }
}
