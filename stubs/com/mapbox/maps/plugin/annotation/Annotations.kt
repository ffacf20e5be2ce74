// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): the annotation plugin, whose
// managers keep the markers and lines the app adds (the View does not draw them).
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

class AnnotationPlugin internal constructor() {
    // A removed manager's markers leave the map with it.
    fun removeAnnotationManager(manager: PointAnnotationManager) = manager.deleteAll()
}

val MapView.annotations: AnnotationPlugin
    get() = plugin(AnnotationPlugin::class.java) { AnnotationPlugin() }
