package com.dranenor.speedtest.consumermapssdk.core

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener

/**
 * Listener for the event when a map has loaded.
 * It listens to [OnMapLoadedListener] and invokes the provided given callback.
 */
internal class MapLoadedListener : OnMapLoadedListener {
    private var listener: (() -> Unit)? = null

    fun observeDependencies(
        map: MapboxMap,
        listener: () -> Unit
    ) {
        // Replaces any earlier callback.
        this.listener = listener
        map.addOnMapLoadedListener(this)
    }

    override fun onMapLoaded(eventData: MapLoadedEventData) {
        listener?.invoke()
    }

    fun unObserveDependencies(map: MapboxMap) {
        // Cleared before unregistering, so a load event delivered during removal invokes nothing.
        listener = null
        map.removeOnMapLoadedListener(this)
    }
}
