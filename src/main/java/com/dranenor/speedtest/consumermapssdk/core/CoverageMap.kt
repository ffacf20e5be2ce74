package com.dranenor.speedtest.consumermapssdk.core

import com.badoo.reaktive.observable.Observable
/**
 * Represents a map view which displays a visual representation of network coverage.
 */
public interface CoverageMap {

    /**
     * Initializes the map and its various components. This must be called prior to any interaction
     * with an instance of this class.
     *
     * @param [param] Initialization parameters for setting up the map.
     */
    public fun initialize(param: InitParam)

    /**
     * Terminates the map and its various associated components. This should be called when the host
     * goes away and interaction with the map is no longer desired.
     */
    public fun terminate()

    /**
     * Shows the coverage of the given carrier for the given technology type.
     */
    public fun showCoverageForCarrier(carrier: CoverageCarrier, techType: TechType)

    /**
     * Returns a stream of state changes to the map. This may be useful for debugging.
     */
    public val stateChanges: Observable<CoverageMapState>

    /**
     * Returns a stream of camera state changes.
     */
    public val cameraStateUpdates: Observable<O2CameraState>

    /**
     * Represents the parameters required to initialize an instance of [CoverageMap].
     * @property [coverageConfig] Configuration for the coverage map.
     * @property [userLocation] Optional user location in the form of [O2Position]
     * @property [lastPosition] Last recorded position of the map.
     * @property [lastZoomLevel] Last recorded zoom level of the map.
     */
    public data class InitParam(
        public val coverageConfig: CoverageConfig,
        public val userLocation: O2Position?,
        public val lastPosition: O2Position?,
        public val lastZoomLevel: Double = coverageConfig.zoom
    )

    public interface MapboxHost {
        public fun loadStyle(styleUri: String)

        public fun addVectorSource(source: O2VectorSource)

        // Coverage and carrier layers share the O2FillLayer type, so the method called, not the
        // argument, decides which role a layer gets.
        public fun addCoverageFillLayer(layer: O2FillLayer)

        public fun addCarriersFillLayer(layer: O2FillLayer)

        public fun addEventListener(listener: MapBoxEventsListener)

        // Used when no position is available. moveToLocation is the counterpart when one is known.
        public fun placeCameraWithoutLocation(zoom: Double)

        public fun moveToLocation(position: O2Position, zoom: Double)

        public fun showMarkerAtPosition(position: O2Position)

        public fun removeSourceWithId(id: String)

        public fun removeLayerWithId(id: String)

        // Lets callers check that a source exists before calling removeSourceWithId.
        public fun hasSourceWithId(id: String): Boolean

        // Lets callers check that a layer exists before calling removeLayerWithId.
        public fun hasLayerWithId(id: String): Boolean

        // Gives the current camera state on demand. CoverageMap.cameraStateUpdates streams the
        // same type.
        public fun getCameraState(): O2CameraState?

        // Pairs with terminate, in the same way as CoverageMap.initialize and terminate.
        public fun initialize()

        public fun terminate()

        // Extracts the carrier JSON arrays from the features of the given layer and reports
        // them through the callback.
        public fun extractCarrierJsonArraysFromCarrierFeatures(
            layerId: String,
            featureKey: String,
            callback: Callback<List<String>, String>
        ): (() -> Unit)?

        // In extractCarrierJsonArraysFromCarrierFeatures, success carries a list of JSON strings
        // and failure carries a String.
        public interface Callback<Success, Error> {
            public fun onSuccess(result: Success)

            public fun onFailed(error: Error)
        }
    }
}
