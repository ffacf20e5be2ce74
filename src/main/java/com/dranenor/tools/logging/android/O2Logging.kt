package com.dranenor.tools.logging.android

import android.content.Context
import com.dranenor.tools.logging.O2DevMetrics
import com.dranenor.tools.logging.O2EventLog

/**
 * entry point for logging system initialization.
 */
object O2Logging {

    /**
     * Method that should be called to initialize O2 logging system.
     *
     * @param context [Context] reference that is used to provide it to loggers that implement
     * [ContextSpecificDevMetricsLogger] or [ContextSpecificEventLogger].
     */
    @JvmStatic
    fun initO2Logging(context: Context) {
        // Send context to 'context aware' loggers
        O2DevMetrics.loggersOfType(ContextSpecificDevMetricsLogger::class.java).forEach {
            // Dev metrics loggers get the context before event loggers. An object registered in
            // both systems is initialized once by each.
            it.initialize(context)
        }
        O2EventLog.loggersOfType(ContextSpecificEventLogger::class.java).forEach {
            it.initialize(context)
        }
    }
}
