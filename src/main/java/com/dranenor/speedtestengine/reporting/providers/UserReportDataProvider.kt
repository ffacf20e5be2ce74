package com.dranenor.speedtestengine.reporting.providers

import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportDataProvider

import io.reactivex.android.schedulers.a
import io.reactivex.o

import java.util.concurrent.Callable

import org.json.JSONObject

/**
 * Supplies the user part of the consumer report, whether signal scans are enabled.
 */
class UserReportDataProvider(private val bgReportManager: BGReportManager) : ConsumerReportDataProvider {

    override fun getData(): o<JSONObject> {
        return o.n<JSONObject>(Callable {
            val jsonObj = JSONObject()
            // optIn is read when the Callable runs, not when getData is called.
            jsonObj.put("signalScansEnabled", bgReportManager.optIn)
            jsonObj
        })
                .x(a.a())
    }
}
