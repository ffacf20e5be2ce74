/*
 * A map-event listener that turns host events and a stream of carrier updates into observable
 * CoverageMapState values.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.badoo.reaktive.observable.Observable
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One

interface CoverageMapStateTracker : MapBoxChangeEvents {
    fun observeCarrierUpdates(carrierUpdates: Observable<Either<One, Collection<CoverageCarrier>>>)
    fun stopObservingUpdates()
    fun getStateChanges(): Observable<CoverageMapState>
}
