/*
 * Forwards Mapbox source-data-loaded events to one callback as the source id and a flag that is
 * true only when the event's loaded value is true, so null counts as false. Register with
 * observeDependencies; unObserveDependencies clears the callback so later events are ignored.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener

internal class SourceDataLoadedListener : OnSourceDataLoadedListener {
    private var listener: ((sourceId: String, loaded: Boolean) -> Unit)? = null

    fun observeDependencies(
        map: MapboxMap,
        listener: (String, Boolean) -> Unit
    ) {
        this.listener = listener
        map.addOnSourceDataLoadedListener(this)
    }

    override fun onSourceDataLoaded(eventData: SourceDataLoadedEventData) {
        listener?.invoke(eventData.id, eventData.loaded == true)
    }

    fun unObserveDependencies(map: MapboxMap) {
        listener = null
        map.removeOnSourceDataLoadedListener(this)
    }
}
