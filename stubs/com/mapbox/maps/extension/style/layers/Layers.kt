// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): style layers and the Style calls
// that add, find and remove them.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

abstract class Layer(val layerId: String)

fun Style.addLayer(layer: Layer) {
    /**
     * Replaces a layer of the same id in this stub; the real style rejects a duplicate layer id.
     */
    layers.removeAll { it.layerId == layer.layerId }
    layers.add(layer)
    changed(null)
}

/** Puts the layer under the layer named [below], or on top when there is no such layer. */
fun Style.addLayerBelow(layer: Layer, below: String?) {
    layers.removeAll { it.layerId == layer.layerId }
    val index = layers.indexOfFirst { it.layerId == below }
    layers.add(if (index < 0) layers.size else index, layer)
    changed(null)
}

fun Style.getLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }
