package com.dranenor.mobile4.coverage

import androidx.annotation.MainThread
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.rx.manageWith
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Tracks the state of the map and its carrier layers:
 * - Idle - initial state.
 * - MapLoaded - set when [onMapLoaded] is received.
 * - CarriersLoaded - set whenever the observed carrier updates emit a new collection.
 * - LoadingCoverageCarrier - set when the carrier selection changes while carriers are loaded.
 * - CoverageCarrierLoaded - set on a rendered frame once the selected carrier source and fill
 *   layer exist while loading the selected carrier.
 * - LoadingCarriers - set on a rendered frame when the carriers source is missing while idle or
 *   after the selected carrier was loaded.
 */
@MainThread
class CoverageMapStateTracker : MapBoxChangeEvents {

    private val _stateChanges: BehaviorSubject<CoverageMapState> = BehaviorSubject.create()
    val stateChanges: Observable<CoverageMapState> = _stateChanges

    /**
     * Reads Idle until the first emission. Every assignment emits, so subscribers see
     * CarriersLoaded on each update.
     */
    private var state: CoverageMapState
        get() = _stateChanges.value ?: CoverageMapState.Idle
        set(value) = _stateChanges.onNext(value)

    private val disposables = CompositeDisposable()

    private fun isIdle(state: CoverageMapState) = state == CoverageMapState.Idle

    private fun isCoverageCarrierLoaded(state: CoverageMapState) =
        state is CoverageMapState.CoverageCarrierLoaded

    private fun isLoadingCoverageCarrier(state: CoverageMapState) =
        state == CoverageMapState.LoadingCoverageCarrier

    private fun isCarriersLoaded(state: CoverageMapState) = state is CoverageMapState.CarriersLoaded

    fun observeCarrierUpdates(carrierUpdates: Observable<Collection<CoverageCarrier>>) {
        carrierUpdates.subscribeWith(object : AlarmingObserver<Collection<CoverageCarrier>>() {
            override fun onNext(newCarriers: Collection<CoverageCarrier>) {
                // Carriers are updated regardless of the current state, e.g. when the visible
                // map area changes.
                state = CoverageMapState.CarriersLoaded(newCarriers)
            }
        }).manageWith(disposables)
    }

    fun stopObservingUpdates() {
        // clear() rather than dispose(), so observeCarrierUpdates can subscribe again afterwards.
        disposables.clear()
    }

    // MapBoxChangeEvents listener callbacks.
    override fun onMapLoaded(map: MapboxMap) {
        state = CoverageMapState.MapLoaded
    }

    override fun onMapViewCarrierSelectionChanged(
        map: MapboxMap,
        carrier: CoverageCarrier,
        techType: TechType
    ) {
        // Selection changes in any other state are ignored, so LoadingCoverageCarrier is only
        // entered from CarriersLoaded.
        if (isCarriersLoaded(state)) {
            state = CoverageMapState.LoadingCoverageCarrier
        }
    }

    override fun onMapViewSourceLoaded(map: MapboxMap, sourceId: String?) {
        // No need to handle this event.
    }

    override fun onFrameFullyRendered(map: MapboxMap) {
        // Sources and layers are looked up by exact id, so these strings must match the ids used
        // when they are added to the style.
        map.getStyle { style ->
            val carriers = style.getSource("carriers")
            if (carriers == null) {
                // LoadingCarriers is not in this guard, so later frames without the source do not
                // re-emit it.
                if (isIdle(state) || isCoverageCarrierLoaded(state)) {
                    // The carriers source is missing, so the carriers have to be loaded.
                    state = CoverageMapState.LoadingCarriers
                }
            } else {
                val selected = style.getSource("selected-carrier")
                val selectedFillLayer =
                    style.getLayer("selected-carrier-fill-layer")

                // Both the source and its fill layer must exist. Frames rendered before the layer
                // is added leave the state unchanged.
                if (selected != null && selectedFillLayer != null &&
                    isLoadingCoverageCarrier(state)) {
                    state = CoverageMapState.CoverageCarrierLoaded
                }
            }
        }
    }

    override fun onMapMoved(map: MapboxMap) {
        // No need to handle this event.
    }
}
