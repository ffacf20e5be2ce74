/*
 * Sets a Mapbox map's starting camera, puts a marker at the user's location and then follows
 * camera moves. newInstance turns platform Location values into LatLng and calls the private
 * constructor. The init block applies the camera and marker straight away. After that, onMapMoved
 * keeps cameraPosition in step with the map, and the other change events do nothing. The class is
 * annotated @MainThread, so it should be created and called on the main thread.
 */
package com.dranenor.mobile4.coverage

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import org.syrario.android.speedtest.R

@MainThread
class MapCameraHandler private constructor(
        map: MapboxMap,
        mapView: MapView,
        currentLocation: LatLng?,
        userLocation: LatLng?,
        context: Context
) : MapBoxChangeEvents {

    var cameraPosition: CameraPosition? = null
        private set

    init {
        setCameraPosition(map, mapView, currentLocation, userLocation, context)
    }

    private fun setCameraPosition(
            map: MapboxMap,
            mapView: MapView,
            currentLocation: LatLng?,
            userLocation: LatLng?,
            context: Context
    ) {
        // With a current location the camera centres on it at zoom 10. Without one, only zoom 0 is
        // set and the target is left unset.
        val position: CameraPosition = currentLocation?.let {
            CameraPosition.Builder()
                    .target(it)
                    .zoom(10.0)
                    .build()
        } ?: CameraPosition.Builder()
                .zoom(0.0)
                .build()
        map.cameraPosition = position
        // Stores the value as well, so callers can read the starting camera before any move event
        // has arrived.
        cameraPosition = position

        // A marker is added only when both the drawable and userLocation are non-null. It is
        // created inside the getStyle callback, once a style is available.
        ContextCompat.getDrawable(context, R.drawable.ic_coverage_location)?.let { image ->
            userLocation?.let { location ->
                map.getStyle { style ->
                    SymbolManager(mapView, map, style).also {
                        // Keeps the marker visible even when it collides with other symbols.
                        it.iconAllowOverlap = true
                        // The image has to be registered under MARKER_TAG before the symbol refers
                        // to that name.
                        style.addImage(MARKER_TAG, image)
                        it.create(SymbolOptions()
                                .withLatLng(location)
                                .withIconImage(MARKER_TAG))
                    }
                }
            }
        }
    }

    override fun onMapLoaded(map: MapboxMap) {}

    override fun onMapMoved(map: MapboxMap) {
        // Pulls the new camera from the map after each move, so cameraPosition reflects pans and
        // zooms.
        cameraPosition = map.cameraPosition
    }

    override fun onMapViewSourceLoaded(map: MapboxMap, sourceId: String?) {}

    override fun onMapViewCarrierSelectionChanged(
            map: MapboxMap,
            carrier: CoverageCarrier,
            techType: TechType
    ) {}

    override fun onFrameFullyRendered(map: MapboxMap) {}

    companion object {
        private const val MARKER_TAG = "markerTag"

        private fun toLatLng(location: Location): LatLng {
            return LatLng(location)
        }

        fun newInstance(
                map: MapboxMap,
                mapView: MapView,
                currentLocation: Location?,
                userLocation: Location?,
                context: Context
        ): MapCameraHandler {
            return MapCameraHandler(
                    map,
                    mapView,
                    currentLocation?.let { toLatLng(it) },
                    userLocation?.let { toLatLng(it) },
                    context
            )
        }
    }
}
