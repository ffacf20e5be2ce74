// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): a fill layer and its builder.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer

class FillLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    var sourceLayer: String? = null
        private set
    var fillOpacity: Double? = null
        private set
    var fillColor: Expression? = null
        private set
    var fillOutlineColor: Expression? = null
        private set

    fun sourceLayer(sourceLayer: String) = apply { this.sourceLayer = sourceLayer }

    fun fillOpacity(opacity: Double) = apply { fillOpacity = opacity }

    fun fillColor(color: Expression) = apply { fillColor = color }

    fun fillOutlineColor(color: Expression) = apply { fillOutlineColor = color }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
