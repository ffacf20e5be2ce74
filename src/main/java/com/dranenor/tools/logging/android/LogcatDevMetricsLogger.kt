/*
 * Writes dev metrics to the Android log under one tag: info becomes an info entry, watch a warning
 * and alarm an error, with message parts joined by safeConcat.
 */
package com.dranenor.tools.logging.android

import android.util.Log
import com.dranenor.tools.logging.O2DevMetricsLogger
import com.dranenor.tools.logging.O2DevMetricsUtil

class LogcatDevMetricsLogger : O2DevMetricsLogger {

    override fun id() = "logcat"

    override fun info(msg: String, info: String?, extraInfo: String?) {
        Log.i(TAG, O2DevMetricsUtil.safeConcat(msg, info, extraInfo))
    }

    override fun watch(msg: String, info: String?, extraInfo: String?) {
        Log.w(TAG, O2DevMetricsUtil.safeConcat(msg, info, extraInfo))
    }

    /**
     * The message is empty, so the throwable alone supplies the text, and Log.e appends its stack
     * trace.
     */
    override fun alarm(t: Throwable) {
        Log.e(TAG, "", t)
    }

    companion object {
        private const val TAG = "O2DevMetrics"
    }
}
