/*
 * Reports whether the background report manager is opted in, as a JSON object under the key
 * "signalScansEnabled". The flag is read only when the returned Maybe is subscribed.
 */
package com.dranenor.speedtestengine.reporting.providers

import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportDataProvider

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.Callable

import org.json.JSONObject

class UserReportDataProvider(private val bgReportManager: BGReportManager) : ConsumerReportDataProvider {

    override val data: Maybe<JSONObject> get() {
        return Maybe.fromCallable<JSONObject>(Callable {
            val jsonObj = JSONObject()
            jsonObj.put("signalScansEnabled", bgReportManager.optIn)
            jsonObj
        })
                .subscribeOn(AndroidSchedulers.mainThread())
    }
}
