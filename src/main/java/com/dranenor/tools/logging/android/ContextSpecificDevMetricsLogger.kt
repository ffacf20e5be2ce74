package com.dranenor.tools.logging.android

import android.content.Context
import com.dranenor.tools.logging.O2DevMetricsLogger

/**
 * Dev metrics logger that needs a Context, received through initO2Logging.
 */
interface ContextSpecificDevMetricsLogger : O2DevMetricsLogger {

    /**
     * Method that is used to provide logger implementation with android [Context] reference.
     */
    fun initialize(context: Context)
}
