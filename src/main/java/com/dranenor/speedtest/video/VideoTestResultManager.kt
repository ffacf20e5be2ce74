package com.dranenor.speedtest.video

import io.reactivex.Observable

/**
 * Expose Video results as observable on completion with their Guids.
 */
interface VideoTestResultManager {
    /**
     * Results are only emitted after this has been called.
     */
    fun initialize()
    fun videoTestResultObservable(): Observable<VideoTestResult>
}
