package com.dranenor.speedtest.consumermapssdk.core

import com.badoo.reaktive.observable.Observable
/**
 * Holds logic to change position of the map, reacts on changes from MapBox
 */
interface MapCameraHandler : MapBoxChangeEvents {
    fun setCameraPosition(
        host: CoverageMap.MapboxHost,
        currentLocation: O2Position?,
        userLocation: O2Position?,
        zoom: Double
    )

    /**
     * Emits positions set through setCameraPosition and camera states after delayed map moves.
     */
    val cameraStateUpdates: Observable<O2CameraState>
}
