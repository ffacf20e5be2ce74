package com.dranenor.speedtest.consumermapssdk.core

/**
 * Interface to adapt events from Mapbox Map to ConsumerMap MapView.
 */
interface MapBoxEventsAdapter {
    /**
     * Observe dependencies on given mapbox map.
     */
    fun observeDependencies(host: CoverageMap.MapboxHost)

    /**
     * Removes listeners and invalidate all listeners and tasks in the buffer
     * and finishes the work.
     */
    fun removeListenersAndTerminate()

    /**
     * Add listener for Mapbox Map changes.
     */
    fun addListener(listener: MapBoxChangeEvents)

    /**
     * Set current carrier and propagate the value to all listeners.
     */
    fun setCurrentCarrier(carrier: CoverageCarrier, techType: TechType, host: CoverageMap.MapboxHost)
}
