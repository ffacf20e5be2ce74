/*
 * Higher-level map change callbacks that the events adapter fans out to its listeners.
 * Frame-rendered and moved events arrive through the delayed buffer; the others are forwarded at
 * once.
 */
package com.dranenor.speedtest.consumermapssdk.core

/**
 * Events when map content has changed.
 */
interface MapBoxChangeEvents {
    fun onFrameFullyRendered(mapboxHost: CoverageMap.MapboxHost)
    fun onMapViewSourceLoaded(sourceId: String, mapboxHost: CoverageMap.MapboxHost)
    fun onMapLoaded(mapboxHost: CoverageMap.MapboxHost)
    fun onMapViewCarrierSelectionChanged(carrier: CoverageCarrier, techType: TechType, mapboxHost: CoverageMap.MapboxHost)
    fun onMapMoved(mapboxHost: CoverageMap.MapboxHost)
}
