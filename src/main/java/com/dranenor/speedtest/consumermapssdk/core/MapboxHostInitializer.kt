/*
 * One-method hook given a MapView to set up; a lambda can implement it.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.mapbox.maps.MapView

fun interface MapboxHostInitializer {
    fun init(mapView: MapView)
}
