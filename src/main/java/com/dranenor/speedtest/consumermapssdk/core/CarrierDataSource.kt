package com.dranenor.speedtest.consumermapssdk.core

import com.badoo.reaktive.observable.Observable
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One

/**
 * Subscribe to information about carriers in the current map viewport
 */
interface CarrierDataSource: MapBoxChangeEvents {
    /**
     * Each emission is either One or the carriers in the current viewport.
     */
    val visibleCarriersObservable: Observable<Either<One, Collection<CoverageCarrier>>>

    fun terminate()
}
