/*
 * Callbacks for map events: load, carrier selection with tech type, source load with a nullable
 * id, movement and full frame render.
 */
package com.dranenor.mobile4.coverage

import com.mapbox.mapboxsdk.maps.MapboxMap

interface MapBoxChangeEvents {
    fun onMapLoaded(map: MapboxMap)

    fun onMapViewCarrierSelectionChanged(map: MapboxMap, carrier: CoverageCarrier, techType: TechType)

    fun onMapViewSourceLoaded(map: MapboxMap, sourceId: String?)

    fun onMapMoved(map: MapboxMap)

    fun onFrameFullyRendered(map: MapboxMap)
}
