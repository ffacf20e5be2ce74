/*
 * Moves the map camera to given locations and republishes camera states on a PublishSubject, so
 * subscribers receive only states emitted after they subscribe. A state is emitted when
 * setCameraPosition moves to a current location and whenever the map reports that it moved. Every
 * other change event is ignored.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.publish.PublishSubject

internal class MapCameraHandlerImpl : MapCameraHandler {

    private var _cameraStateUpdates: PublishSubject<O2CameraState> = PublishSubject()
    override val cameraStateUpdates: Observable<O2CameraState>
        get() = _cameraStateUpdates

    override fun setCameraPosition(
        host: CoverageMap.MapboxHost,
        currentLocation: O2Position?,
        userLocation: O2Position?,
        zoom: Double
    ) {
        // Without a current location, the camera is placed with 0.0 and no state is emitted; the
        // user marker is handled separately in either case.
        if (currentLocation == null) {
            host.placeCameraWithoutLocation(0.0)
        } else {
            host.moveToLocation(currentLocation, zoom)
            _cameraStateUpdates.onNext(O2CameraState(currentLocation, zoom))
        }

        if (userLocation != null) {
            host.showMarkerAtPosition(userLocation)
        }
    }

    override fun onFrameFullyRendered(mapboxHost: CoverageMap.MapboxHost) {
        /**
         * No functionality needed for this event yet
         */
    }

    override fun onMapViewSourceLoaded(sourceId: String, mapboxHost: CoverageMap.MapboxHost) {
        /**
         * No functionality needed for this event yet
         */
    }

    override fun onMapLoaded(mapboxHost: CoverageMap.MapboxHost) {
        /**
         * No functionality needed for this event yet
         */
    }

    override fun onMapViewCarrierSelectionChanged(
        carrier: CoverageCarrier,
        techType: TechType,
        mapboxHost: CoverageMap.MapboxHost
    ) {
        /**
         * No functionality needed for this event yet
         */
    }

    override fun onMapMoved(mapboxHost: CoverageMap.MapboxHost) {
        // Nothing is emitted when the host has no camera state.
        mapboxHost.getCameraState()?.let {
            _cameraStateUpdates.onNext(it)
        }
    }
}
