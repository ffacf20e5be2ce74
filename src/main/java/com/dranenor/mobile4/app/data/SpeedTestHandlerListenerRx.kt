package com.dranenor.mobile4.app.data

import io.reactivex.Observable

/**
 * Data source that observes the state of speed tests.
 */
interface SpeedTestHandlerListenerRx {

    /**
     * Initiates the data source and subscribes to speed test listener.
     */
    fun initialize()

    /**
     * Returns an [Observable] that emits speed test state objects.
     */
    fun observeSpeedTestState(): Observable<SpeedTestState>
}
