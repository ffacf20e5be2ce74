/*
 * Keeps the current CoverageMapState in a behavior subject that starts at Idle and gives new
 * subscribers the latest state at once. A map load sets MapLoaded. A rendered frame without a
 * "carriers" source sets LoadingCarriers. Carrier updates set CarriersLoaded. A pick made while
 * carriers are loaded sets LoadingCoverage. A frame showing the selected-carrier source and fill
 * layer then sets CoverageCarrierLoaded. stopObservingUpdates disposes the carrier subscription.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.notNull
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One
import com.dranenor.kmm.framework.functional.toOptional
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import com.dranenor.speedtest.consumermapssdk.core.CoverageMap.MapboxHost

class CoverageMapStateTrackerImpl : CoverageMapStateTracker {
    private val _stateChanges: BehaviorSubject<CoverageMapState> = BehaviorSubject(CoverageMapState.Idle)
    override fun getStateChanges(): Observable<CoverageMapState> {
        return _stateChanges
    }

    /**
     * Reads and writes go through the subject, so every assignment is emitted to subscribers.
     */
    private var state: CoverageMapState
        get() = _stateChanges.value
        set(value) {
            _stateChanges.onNext(value)
        }

    private var selectedCarrier: CoverageCarrier? = null

    private val disposables = CompositeDisposable()
    /**
     * The newest carrier list, kept so CoverageCarrierLoaded can report which carriers were
     * visible.
     */
    private val lastDetectedCarriers = mutableListOf<CoverageCarrier>()

    override fun observeCarrierUpdates(carrierUpdates: Observable<Either<One, Collection<CoverageCarrier>>>) {
        // Updates that toOptional maps to null are dropped by notNull. Only collections reach the
        // observer.
        carrierUpdates.map { value: Either<One, Collection<CoverageCarrier>> -> value.toOptional() }.notNull()
            .subscribe(alarmingObserverOf(disposables) { carriers: Collection<CoverageCarrier> ->
                if (state is CoverageMapState.LoadingCoverage) return@alarmingObserverOf

                // Reached only outside LoadingCoverage, so a carrier update cannot knock the state
                // out of a coverage load in progress. The stored list is replaced, not merged.
                lastDetectedCarriers.clear()
                lastDetectedCarriers.addAll(carriers)

                state = CoverageMapState.CarriersLoaded(carriers)
            })
    }

    override fun onMapViewCarrierSelectionChanged(
        carrier: CoverageCarrier,
        techType: TechType,
        mapboxHost: MapboxHost,
    ) {
        // A pick only counts from CarriersLoaded. In MapLoaded or LoadingCoverage it is ignored,
        // and selectedCarrier keeps its old value.
        if (state is CoverageMapState.CarriersLoaded) {
            selectedCarrier = carrier
            state = CoverageMapState.LoadingCoverage(carrier)
        }
    }

    override fun onMapMoved(mapboxHost: MapboxHost) {
        // not needed in this implementation
    }

    override fun onMapLoaded(mapboxHost: MapboxHost) {
        state = CoverageMapState.MapLoaded
    }

    override fun onMapViewSourceLoaded(sourceId: String, mapboxHost: MapboxHost) {
        // not needed in this implementation
    }

    override fun onFrameFullyRendered(mapboxHost: MapboxHost) {
        // No "carriers" source yet means carriers must be loaded. This only applies from Idle or
        // after a coverage load has finished.
        if (!mapboxHost.hasSourceWithId("carriers")) {
            if (state == CoverageMapState.Idle
                || state is CoverageMapState.CoverageCarrierLoaded
            ) {
                state = CoverageMapState.LoadingCarriers
            }
        } else {
            // Copied to a local so the null check below also smart-casts it for use in the new
            // state.
            val currentlySelectedCarrier = selectedCarrier
            if (
                mapboxHost.hasSourceWithId("selected-carrier")
                && mapboxHost.hasLayerWithId("selected-carrier-fill-layer")
                && state is CoverageMapState.LoadingCoverage
                && currentlySelectedCarrier != null
            ) {
                state = CoverageMapState.CoverageCarrierLoaded(
                    selectedCarrier = currentlySelectedCarrier,
                    visibleCarriers = lastDetectedCarriers,
                )
            }
        }
    }

    override fun stopObservingUpdates() {
        // Passing true disposes the current subscriptions and empties the container.
        disposables.clear(true)
    }
}
