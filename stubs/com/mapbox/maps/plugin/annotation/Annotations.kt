// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): the annotation plugin, whose
// managers keep the markers and lines the app adds (the View does not draw them).
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin internal constructor()

val MapView.annotations: AnnotationPlugin
    get() = plugin(AnnotationPlugin::class.java) { AnnotationPlugin() }
