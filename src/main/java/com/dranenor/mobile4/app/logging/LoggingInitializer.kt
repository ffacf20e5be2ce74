/*
 * Registers the app's dev-metrics and event loggers with O2DevMetrics and O2EventLog at startup.
 * Outside tests, the Firebase loggers are always registered. Debug builds also add Logcat and
 * crashing dev-metrics loggers, and extra dev-metrics loggers come in through the constructor.
 */
package com.dranenor.mobile4.app.logging

import android.content.Context

import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.app.EnvDetector
import com.dranenor.speedtest.videosdk.core.LogManager
import com.dranenor.speedtest.videosdk.core.Logger
import com.dranenor.tools.logging.O2DevMetrics
import com.dranenor.tools.logging.O2DevMetricsLogger
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.tools.logging.android.CrashingDevMetricsLogger
import com.dranenor.tools.logging.android.FirebaseAnalyticsDevMetricsLogger
import com.dranenor.tools.logging.android.FirebaseAnalyticsEventLogger
import com.dranenor.tools.logging.android.LogcatDevMetricsLogger
import com.dranenor.tools.logging.android.LogcatEventLogger
import com.dranenor.tools.logging.android.O2Logging

@OpenForTesting
open class LoggingInitializer(
    private val isDebug: Boolean,
    private val devMetricsLoggers: Set<O2DevMetricsLogger> = setOf()
) {

    fun initialize(context: Context) {
        // Runs before the test check, so the log level is set in tests too.
        LogManager.setLogLevel(Logger.LogLevel.DEBUG)

        // Skip any developer metrics/logs in tests.
        if (EnvDetector.isTestEnv()) {
            return
        }
        // Each Firebase logger is initialized with the context before it is registered.
        FirebaseAnalyticsDevMetricsLogger().apply {
            initialize(context)
            O2DevMetrics.addLogger(this)
        }

        if (isDebug) {
            O2DevMetrics.addLogger(LogcatDevMetricsLogger())
            O2EventLog.addLogger(LogcatEventLogger())
        }

        // Crashing dev metrics logger for debug builds only.
        val crashingLogger: CrashingDevMetricsLogger? = if (isDebug) CrashingDevMetricsLogger() else null
        crashingLogger?.let { O2DevMetrics.addLogger(it) }

        // Injected loggers are added after the built-in ones; the default empty set adds none.
        devMetricsLoggers.forEach { logger -> O2DevMetrics.addLogger(logger) }

        FirebaseAnalyticsEventLogger().apply {
            initialize(context)
            O2EventLog.addLogger(this)
        }

        // Called last, only after all loggers are registered.
        O2Logging.initO2Logging(context)
    }
}
