package com.dranenor.mobile4.app.data

import io.reactivex.Observable

/**
 * Data source that observes speed test completion events.
 */
interface SpeedTestCompletionDataSource {

    /**
     * Returns an Observable that emits when a test has completed.
     */
    fun observeCompletedTests(): Observable<Boolean>
}
