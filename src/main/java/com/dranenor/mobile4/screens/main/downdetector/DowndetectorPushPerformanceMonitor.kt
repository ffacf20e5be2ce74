package com.dranenor.mobile4.screens.main.downdetector

/**
 * Observes and records performance traces for the activities of opening the app from a DD
 * notification. This monitors the following traces
 * 1. Full trace - Monitors the entire flow from opening the app to completing the screen load.
 * 2. Cold start trace - Monitors the load from opening the app to dismissing the splash
 *    screen.
 * 3. Spinner trace - Monitors the time from opening the app to the spinner appearing.
 */
interface DowndetectorPushPerformanceMonitor {
    /**
     * Starts all appropriate traces on app start.
     */
    fun startAllTraces()

    /**
     * Marks the time when the splash was dismissed.
     */
    fun markSplashDismissed()

    /**
     * Marks the time when the spinner was shown.
     */
    fun markSpinnerStarted()

    /**
     * Stops the full trace.
     * @param aborted true if the flow was aborted.
     */
    fun stopFullTrace(aborted: Boolean = false)

    /**
     * Cancels all traces.
     */
    fun cancelAllTraces()
}
