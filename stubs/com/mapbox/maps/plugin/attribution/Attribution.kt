// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): the attribution plugin. Nothing is
// rendered, so there is no attribution to show and the dialog manager shows nothing.
package com.mapbox.maps.plugin.attribution

import android.content.Context
import com.mapbox.maps.MapView

class MapAttributionDelegate internal constructor()

class AttributionPlugin internal constructor() {
    var enabled = true

    fun getMapAttributionDelegate() = MapAttributionDelegate()
}

val MapView.attribution: AttributionPlugin
    get() = plugin(AttributionPlugin::class.java) { AttributionPlugin() }

interface AttributionDialogManager {
    fun showAttribution(mapAttributionDelegate: MapAttributionDelegate)
}

class AttributionDialogManagerImpl(context: Context) : AttributionDialogManager {
    override fun showAttribution(mapAttributionDelegate: MapAttributionDelegate) {
    }
}
