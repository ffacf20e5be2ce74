package com.dranenor.speedtest.video

import io.reactivex.u

/**
 * [VideoTestReportManager] listens to [VideoTestHarness] events to produce
 * reports when video tests finish or fail.
 */
interface VideoTestReportManager {
    fun initialize()
    /**
     * Emits the guid of each video test when it starts.
     */
    fun testGuidObservable(): u<String>
}
