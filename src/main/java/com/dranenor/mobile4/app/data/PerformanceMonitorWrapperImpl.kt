/*
 * Creates Firebase Performance traces through the default app's performance instance.
 */
package com.dranenor.mobile4.app.data

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.perf.metrics.Trace

/**
 * Interface wrapper for Firebase performance monitoring.
 */
internal class PerformanceMonitorWrapperImpl : PerformanceMonitorWrapper {

    override fun createCustomTrace(
            name: String
    ): Trace {
        // The returned trace is not yet running; the caller must call start() and later stop() on
        // it.
        return Firebase.performance.newTrace(name)
    }
}
