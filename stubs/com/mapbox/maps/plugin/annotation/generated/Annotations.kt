// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): point and line annotations.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: Bitmap? = null
        private set

    fun withPoint(point: Point) = apply { this.point = point }

    fun withIconImage(image: Bitmap) = apply { iconImage = image }
}

class PolylineAnnotationOptions {
    var points: List<Point> = emptyList()
        private set
    var lineColor: Int? = null
        private set
    var lineWidth: Double? = null
        private set

    fun withPoints(points: List<Point>) = apply { this.points = points }

    fun withLineColor(color: Int) = apply { lineColor = color }

    fun withLineWidth(width: Double) = apply { lineWidth = width }
}

class PointAnnotationManager internal constructor() {
    val annotations = ArrayList<PointAnnotationOptions>()

    /**
     * Returns the options themselves, kept as added; the real manager returns a new annotation
     * object that it draws on the map.
     */
    fun create(option: PointAnnotationOptions): PointAnnotationOptions = option.also { annotations.add(it) }

    fun deleteAll() = annotations.clear()
}

class PolylineAnnotationManager internal constructor() {
    val annotations = ArrayList<PolylineAnnotationOptions>()

    fun create(option: PolylineAnnotationOptions): PolylineAnnotationOptions = option.also { annotations.add(it) }
}

fun AnnotationPlugin.createPointAnnotationManager() = PointAnnotationManager()

fun AnnotationPlugin.createPolylineAnnotationManager() = PolylineAnnotationManager()
