/*
 * Adapts dev metrics to Firebase Analytics once initialize has supplied a context. info, watch and
 * alarm all funnel into logMetric, which builds one bundle with the same four parameters. The
 * three levels are therefore told apart only by the level value.
 */
package com.dranenor.tools.logging.android

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends each dev metric to Firebase Analytics as one "dev_metric" event, with its level, message
 * and details as parameters. Metrics that come before [initialize] are dropped.
 */
class FirebaseAnalyticsDevMetricsLogger : ContextSpecificDevMetricsLogger {

    /**
     * Null until initialize runs; while it is null, logMetric sends nothing.
     */
    private var analytics: FirebaseAnalytics? = null

    override fun initialize(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    override fun id() = "firebaseAnalytics"

    override fun info(msg: String, info: String?, extraInfo: String?) {
        logMetric(LEVEL_INFO, msg, info, extraInfo)
    }

    override fun watch(msg: String, info: String?, extraInfo: String?) {
        logMetric(LEVEL_WATCH, msg, info, extraInfo)
    }

    override fun alarm(t: Throwable) {
        // Turns the throwable into text. RuntimeException("x", IOException("y")) gives msg
        // "RuntimeException", info "x" and extra_info "java.io.IOException: y"; with no cause,
        // extra_info is null.
        logMetric(LEVEL_ALARM, t.javaClass.simpleName, t.message, t.cause?.toString())
    }

    private fun logMetric(level: Int, msg: String, info: String?, extraInfo: String?) {
        analytics?.logEvent(EVENT_DEV_METRIC, Bundle().apply {
            // The level constant is sent as the text toLevelName returns, not as a number.
            putString("level", level.toLevelName())
            putString("msg", msg)
            putString("info", info)
            putString("extra_info", extraInfo)
        })
    }

    companion object {
        private const val EVENT_DEV_METRIC = "dev_metric"
    }
}
