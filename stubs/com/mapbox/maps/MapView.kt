// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): the map View. A map needs a
// renderer, so this View draws only its background; it keeps the camera, the style's sources and
// layers and the listeners, and it reports a style or an added source as loaded (nothing to fetch)
// and each change of the style as a rendered frame.
package com.mapbox.maps

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.bindgen.Expected
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.RenderFrameFinishedEventData
import com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData
import com.mapbox.maps.extension.observable.model.RenderMode
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val mapboxMap = MapboxMap(this)
    private val plugins = HashMap<Class<*>, Any>()

    /** The view's one instance of a plugin (gestures, logo, attribution, annotations). */
    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> plugin(type: Class<T>, create: () -> T): T = plugins.getOrPut(type, create) as T

    fun getMapboxMap(): MapboxMap = mapboxMap

    /**
     * These lifecycle calls do nothing in this stub, since there is no renderer to start, stop or
     * trim, unlike the real view.
     */
    fun onStart() {
    }

    fun onStop() {
    }

    fun onLowMemory() {
    }

    fun onDestroy() {
        mapboxMap.destroy()
    }
}

class ResourceOptionsManager private constructor(val accessToken: String?) {
    companion object {
        fun getDefault(context: Context, defaultToken: String?): ResourceOptionsManager =
            ResourceOptionsManager(defaultToken)
    }
}

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class CameraOptions private constructor(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null

        fun center(center: Point?) = apply { this.center = center }

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun build() = CameraOptions(center, zoom)
    }
}

class CameraState(val center: Point, val zoom: Double)

class ScreenCoordinate(val x: Double, val y: Double)

class ScreenBox(val min: ScreenCoordinate, val max: ScreenCoordinate)

class RenderedQueryGeometry(val screenBox: ScreenBox)

class RenderedQueryOptions(val layerIds: List<String>?, val filter: Any?)

class QueriedFeature(val feature: com.mapbox.geojson.Feature)

fun interface QueryFeaturesCallback {
    fun run(features: Expected<String, List<QueriedFeature>>)
}

/** A style: its sources and its layers, bottom to top; [changed] tells the map of an added source (its id) or layer. */
class Style internal constructor(val styleURI: String, internal val changed: (String?) -> Unit) {
    internal val sources = LinkedHashMap<String, Source>()
    internal val layers = ArrayList<Layer>()

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    fun removeStyleLayer(layerId: String): Boolean = layers.removeAll { it.layerId == layerId }

    /**
     * Removes the source even while a layer still uses it, and no frame event follows; the real
     * style refuses to remove a source in use.
     */
    fun removeStyleSource(sourceId: String): Boolean = sources.remove(sourceId) != null
}

class MapboxMap internal constructor(private val view: MapView) {
    private val main = Handler(Looper.getMainLooper())
    private var style: Style? = null
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0)
        private set
    private val mapLoadedListeners = LinkedHashSet<OnMapLoadedListener>()
    private val frameListeners = LinkedHashSet<OnRenderFrameFinishedListener>()
    private val sourceListeners = LinkedHashSet<OnSourceDataLoadedListener>()
    internal val moveListeners = LinkedHashSet<OnMoveListener>()

    fun getStyle(): Style? = style

    /** The style is taken as loaded on the next main-loop turn: there are no tiles to fetch. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        lateinit var loading: Style
        loading = Style(styleUri) { sourceId -> main.post { if (style === loading) rendered(sourceId) } }
        style = null
        main.post {
            style = loading
            onStyleLoaded?.onStyleLoaded(loading)
            val now = System.currentTimeMillis()
            mapLoadedListeners.toList().forEach { it.onMapLoaded(MapLoadedEventData(now, now)) }
            rendered(null)
        }
    }

    /** A source has no tiles to fetch, so it is loaded at once; then the style is drawn (as nothing) in full. */
    private fun rendered(loadedSourceId: String?) {
        val now = System.currentTimeMillis()
        loadedSourceId?.let { id ->
            sourceListeners.toList().forEach { it.onSourceDataLoaded(SourceDataLoadedEventData(now, now, id, true)) }
        }
        frameListeners.toList().forEach {
            it.onRenderFrameFinished(RenderFrameFinishedEventData(now, now, RenderMode.FULL))
        }
    }

    fun setCamera(camera: CameraOptions) {
        // Only stores the camera in this stub, with no camera-change event or redrawn frame,
        // unlike the real map.
        cameraState = CameraState(camera.center ?: cameraState.center, camera.zoom ?: cameraState.zoom)
    }

    /** The camera that shows all the points inside the view less the padding (Web Mercator). */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets): CameraOptions {
        val xs = coordinates.map { (it.longitude() + 180.0) / 360.0 }
        val ys = coordinates.map { 0.5 - ln(tan(PI / 4 + Math.toRadians(it.latitude()) / 2)) / (2 * PI) }
        val width = max(1.0, view.width - padding.left - padding.right)
        val height = max(1.0, view.height - padding.top - padding.bottom)
        val spanX = max(1e-9, xs.max() - xs.min())
        val spanY = max(1e-9, ys.max() - ys.min())
        val zoom = min(22.0, max(0.0, log2(min(width / (spanX * TILE_SIZE), height / (spanY * TILE_SIZE)))))
        val centerY = (ys.max() + ys.min()) / 2
        val latitude = Math.toDegrees(2 * atan(exp((0.5 - centerY) * 2 * PI)) - PI / 2)
        val longitude = (xs.max() + xs.min()) / 2 * 360.0 - 180.0
        return CameraOptions.Builder().center(Point.fromLngLat(longitude, latitude)).zoom(zoom).build()
    }

    /** Nothing is rendered, so no feature is found. */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryFeaturesCallback,
    ): Cancelable {
        main.post { callback.run(Expected.value(emptyList())) }
        return Cancelable { }
    }

    fun addOnMapLoadedListener(listener: OnMapLoadedListener) {
        mapLoadedListeners.add(listener)
    }

    fun removeOnMapLoadedListener(listener: OnMapLoadedListener) {
        mapLoadedListeners.remove(listener)
    }

    fun addOnRenderFrameFinishedListener(listener: OnRenderFrameFinishedListener) {
        frameListeners.add(listener)
    }

    fun removeOnRenderFrameFinishedListener(listener: OnRenderFrameFinishedListener) {
        frameListeners.remove(listener)
    }

    fun addOnSourceDataLoadedListener(listener: OnSourceDataLoadedListener) {
        sourceListeners.add(listener)
    }

    fun removeOnSourceDataLoadedListener(listener: OnSourceDataLoadedListener) {
        sourceListeners.remove(listener)
    }

    internal fun destroy() {
        main.removeCallbacksAndMessages(null)
        mapLoadedListeners.clear()
        frameListeners.clear()
        sourceListeners.clear()
        moveListeners.clear()
    }

    private companion object {
        const val TILE_SIZE = 512.0
    }
}
