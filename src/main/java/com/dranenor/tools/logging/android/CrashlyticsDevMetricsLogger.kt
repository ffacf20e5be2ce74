/*
 * Adapts dev metrics to Crashlytics, fetching the shared instance on each call. Every method
 * checks enabled first, so switching it off stops all output at once without removing the logger
 * from O2DevMetrics.
 */
package com.dranenor.tools.logging.android

import com.dranenor.tools.logging.O2DevMetricsLogger
import com.dranenor.tools.logging.O2DevMetricsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends dev metrics to Crashlytics: alarms as non-fatal exceptions, watches and info as log lines
 * that go with the next report, properties as custom keys. Nothing is sent while disabled.
 */
class CrashlyticsDevMetricsLogger : O2DevMetricsLogger {

    /**
     * Volatile because it may be switched on one thread while metrics are logged on others; each
     * call reads the current value.
     */
    @Volatile
    var enabled: Boolean = true

    override fun id() = "crashlytics"

    override fun info(msg: String, info: String?, extraInfo: String?) {
        log("info", msg, info, extraInfo)
    }

    override fun watch(msg: String, info: String?, extraInfo: String?) {
        log("watch", msg, info, extraInfo)
    }

    override fun alarm(t: Throwable) {
        if (enabled) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    override fun putProperty(key: String, value: Any?) {
        if (enabled) {
            // In Kotlin, toString on a null value returns the text "null", so a null property is
            // stored as that string.
            FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
        }
    }

    private fun log(levelName: String, msg: String, info: String?, extraInfo: String?) {
        if (enabled) {
            // The line is tagged with its level: for example, watch("a", null, "c") logs "watch:
            // a: c".
            FirebaseCrashlytics.getInstance()
                .log("$levelName: ${O2DevMetricsUtil.safeConcat(msg, info, extraInfo)}")
        }
    }
}
