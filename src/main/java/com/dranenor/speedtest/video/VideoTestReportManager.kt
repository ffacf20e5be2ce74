package com.dranenor.speedtest.video

import io.reactivex.Observable
/**
 * [VideoTestReportManager] listens to [VideoTestHarness] events to produce
 * reports when video tests finish or fail.
 */
interface VideoTestReportManager {
    fun initialize()
    /**
     * Emits the guid of each video test when it starts.
     */
    fun testGuidObservable(): Observable<String>
}
