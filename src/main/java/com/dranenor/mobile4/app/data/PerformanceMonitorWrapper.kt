/*
 * Abstraction that hands out named Firebase performance traces behind an interface.
 */
package com.dranenor.mobile4.app.data

import com.google.firebase.perf.metrics.Trace

interface PerformanceMonitorWrapper {

    /**
     * Create a custom trace.
     */
    fun createCustomTrace(
            name: String
    ): Trace
}
