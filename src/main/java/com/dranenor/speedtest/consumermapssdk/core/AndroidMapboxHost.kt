/*
 * Adapts a Mapbox MapView to the CoverageMap.MapboxHost interface by forwarding camera, style,
 * query and marker calls to the map, and turning map events into calls on one
 * MapBoxEventsListener. Construction sets the Mapbox token and installs an HTTP interceptor
 * carrying the speedtest token. init(mapView) must come first: it stores the view and wires four
 * listener objects whose callbacks read the current event listener at event time. Most other
 * methods return quietly, or return false or null, when no view or style is available. terminate
 * detaches the listeners and the marker manager, and a later init can attach a new view.
 */
package com.dranenor.speedtest.consumermapssdk.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.mapbox.common.Cancelable
import com.mapbox.common.HttpServiceFactory
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ResourceOptionsManager
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.VectorSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

class AndroidMapboxHost(
    private val context: Context,
    private val params: MapboxHostParams
): CoverageMap.MapboxHost, MapboxHostInitializer {

    /**
     * Null before init and after terminate; every map operation goes through this field.
     */
    private var mapboxView: MapView? = null

    /**
     * Holds at most one listener; addEventListener replaces the previous one, and a listener added
     * after initialize still gets events because the lambdas read this field when each event
     * fires.
     */
    private var mapBoxEventsListener: MapBoxEventsListener? = null

    /**
     * Created once per host and reused across init and terminate cycles, each time against the
     * MapboxMap of the view current at that point.
     */
    private val frameRenderingListener: FrameRenderingListener = FrameRenderingListener()

    private val mapLoadedListener: MapLoadedListener = MapLoadedListener()

    private val sourceDataLoadedListener: SourceDataLoadedListener = SourceDataLoadedListener()

    private val moveListener: MoveListener = MoveListener()

    /**
     * Created lazily by showMarkerAtPosition; it belongs to one view, so init clears it before a
     * new view is used.
     */
    private var positionMarkerManager: PointAnnotationManager? = null

    init {
        // Runs at construction, before any MapView exists, so the token is in place when the view
        // starts loading.
        ResourceOptionsManager.getDefault(context, params.mapboxAccessToken)
        // The interceptor goes on the instance returned by HttpServiceFactory.getInstance(), not
        // on this host's view.
        HttpServiceFactory
            .getInstance()
            .setInterceptor(
                O2HttpServiceInterceptorInterface(params.speedtestAccessToken)
            )
    }

    override fun init(mapView: MapView) {
        mapboxView = mapView
        positionMarkerManager = null
        initialize()
    }

    override fun initialize() {
        // Calling this before init throws, because no view has been stored yet.
        val mapboxMap = mapboxView?.getMapboxMap() ?: throw RuntimeException("MapView not initialized")

        frameRenderingListener.observeDependencies(mapboxMap) { isFullyLoaded ->
            mapBoxEventsListener?.onDidFinishRenderingFrame(isFullyLoaded, this)
        }

        mapLoadedListener.observeDependencies(mapboxMap) {
            mapBoxEventsListener?.onDidFinishLoadingMap(this)
        }

        sourceDataLoadedListener.observeDependencies(mapboxMap) { sourceId, isFullyLoaded ->
            mapBoxEventsListener?.onSourceChanged(sourceId, isFullyLoaded, this)
        }

        moveListener.observeDependencies(mapboxMap) {
            // MOVE_BEGIN maps to onCameraMoveBegin; every other event type maps to onCameraMove.
            when (it) {
                MoveListener.EventType.MOVE_BEGIN -> {
                    mapBoxEventsListener?.onCameraMoveBegin(this)
                }
                else -> {
                    mapBoxEventsListener?.onCameraMove(this)
                }
            }
        }
    }

    /**
     * Null when no view is attached or the map reports no style, which makes callers skip their
     * work.
     */
    private fun getStyle() = mapboxView?.getMapboxMap()?.getStyle()

    override fun loadStyle(styleUri: String) {
        mapboxView?.getMapboxMap()?.loadStyleUri(
            styleUri,
            // Localizes text to device's language setting
            {
                // Takes the first entry of the device locale list, which is the preferred
                // language.
                val locale = context.resources.configuration.getLocales().get(0)
                it.localizeLabels(locale)
            }
        )
    }

    override fun addEventListener(listener: MapBoxEventsListener) {
        mapBoxEventsListener = listener
    }

    override fun hasLayerWithId(id: String): Boolean {
        // Without a style this reports false rather than throwing.
        val style = getStyle() ?: return false
        return null != style.getLayer(id)
    }

    override fun hasSourceWithId(id: String): Boolean {
        val style = getStyle() ?: return false
        return style.getSource(id) != null
    }

    override fun addVectorSource(source: O2VectorSource) {
        val style = getStyle() ?: return

        // This local hides the parameter of the same name; the builder reads the id and url of the
        // parameter before the hiding takes effect.
        val source = VectorSource.Builder(source.id)
            .url(source.url)
            .build()
        style.addSource(source)
    }

    override fun addCarriersFillLayer(layer: O2FillLayer) {
        val style = getStyle() ?: return

        val carriersLayer = fillLayer(
            layerId = layer.layerId,
            sourceId = layer.sourceId
        ) {
            fillOpacity(layer.opacity)
        }.sourceLayer(layer.sourceId)

        style.addLayer(carriersLayer)
    }

    override fun addCoverageFillLayer(layer: O2FillLayer) {
        val style = getStyle() ?: return

        val tileColors = params.mapTileColors
        val coverageLayer = fillLayer(
            layerId = layer.layerId,
            sourceId = layer.sourceId
        ) {
            fillOpacity(layer.opacity)

            // Conditions are tested in order and the first match wins; for example a feature whose
            // tech_family is "LTE" fails the "5G" test and gets tileColors.lte, while any value
            // not listed, or a missing property, gets noCoverage.
            fillColor(Expression.switchCase(
                // 5G
                Expression.eq(
                    Expression.get("tech_family"),
                    Expression.literal("5G")
                ),
                Expression.color(tileColors.fiveG),

                // LTE
                Expression.eq(
                    Expression.get("tech_family"),
                    Expression.literal("LTE")
                ),
                Expression.color(tileColors.lte),

                // 3G
                Expression.eq(
                    Expression.get("tech_family"),
                    Expression.literal("3G")
                ),
                Expression.color(tileColors.threeG),

                // 2G
                Expression.eq(
                    Expression.get("tech_family"),
                    Expression.literal("2G")
                ),
                Expression.color(tileColors.twoG),

                // Fallback
                Expression.color(tileColors.noCoverage)
            ))

            // Outlines use the divider colour, which draws the borders between tiles.
            fillOutlineColor(Expression.color(tileColors.tilesDivider))
        }
        // Unlike the carriers layer, the source layer is set only when one is given.
        layer.sourceLayer?.let { coverageLayer.sourceLayer(it) }
        // Placed directly below the "aeroway-polygon" layer, so it draws beneath that layer and
        // every layer above it.
        style.addLayerBelow(coverageLayer, "aeroway-polygon")
    }

    override fun placeCameraWithoutLocation(zoom: Double) {
        // Only the zoom is set, so the current center is kept.
        val camera = CameraOptions.Builder()
            .zoom(zoom)
            .build()
        setCameraPosition(camera)
    }

    override fun moveToLocation(position: O2Position, zoom: Double) {
        // fromLngLat takes longitude first.
        val camera = CameraOptions.Builder()
            .center(Point.fromLngLat(position.lng, position.lat))
            .zoom(zoom)
            .build()
        setCameraPosition(camera)
    }

    override fun getCameraState(): O2CameraState? {
        val state = mapboxView?.getMapboxMap()?.cameraState ?: return null

        val o2Position = O2Position(
            state.center.longitude(),
            state.center.latitude()
        )
        return O2CameraState(o2Position, state.zoom)
    }

    private fun setCameraPosition(position: CameraOptions) {
        mapboxView?.getMapboxMap()?.setCamera(position)
    }

    override fun extractCarrierJsonArraysFromCarrierFeatures(
        layerId: String,
        featureKey: String,
        callback: CoverageMap.MapboxHost.Callback<List<String>, String>
    ): (() -> Unit)? {
        // Shared by the query callback and the returned cancel lambda, so both see the pending
        // request.
        var cancelableRef: Cancelable? = null // Keeping a reference to cancelable to allow cancelling the query
        mapboxView?.let { mapboxView ->
            val mapboxMap = mapboxView.getMapboxMap()
            // The box is built from the view's edge positions, and the 0.0 + turns each Int into a
            // Double; a view with left 0, top 0, right 1080 and bottom 1920 gives the box (0,0) to
            // (1080,1920).
            val queryGeometry = RenderedQueryGeometry(
                ScreenBox(
                    ScreenCoordinate(0.0 + mapboxView.left, 0.0 + mapboxView.top),
                    ScreenCoordinate(0.0 + mapboxView.right, 0.0 + mapboxView.bottom),
                ),
            )
            cancelableRef = mapboxMap.queryRenderedFeatures(
                queryGeometry,
                RenderedQueryOptions(listOf(layerId), null),
            ) { result ->
                cancelableRef = null
                result
                    .onError { callback.onFailed(it) }
                    .onValue { carrierFeatures ->
                        val featureCarrierJsonArrays = carrierFeatures.map { feature ->
                            feature.feature.getStringProperty(featureKey)
                        }
                        callback.onSuccess(featureCarrierJsonArrays)
                    }
            }
        } ?: return null

        // Calling this more than once, or after the result has arrived, does nothing further.
        return {
            cancelableRef?.cancel()
            cancelableRef = null
        }
    }

    override fun showMarkerAtPosition(position: O2Position) {
        // With no view, or a drawable that cannot become a bitmap, no marker is shown.
        val positionMarkerBitmap = bitmapFromDrawableRes(mapboxView?.context, params.positionMarkerId) ?: return

        val pointAnnotationManager: PointAnnotationManager? =
            mapboxView?.let { view ->
                positionMarkerManager ?: view.annotations.createPointAnnotationManager().also {
                    positionMarkerManager = it
                }
            }
        // Removes earlier markers so only the newest position is shown.
        pointAnnotationManager?.deleteAll()

        val pointAnnotationOptions: PointAnnotationOptions = PointAnnotationOptions()
            .withPoint(Point.fromLngLat(position.lng, position.lat))
            .withIconImage(positionMarkerBitmap)

        pointAnnotationManager?.create(pointAnnotationOptions)
    }

    override fun removeLayerWithId(id: String) {
        val style = getStyle() ?: return
        style.removeStyleLayer(id)
    }

    override fun removeSourceWithId(id: String) {
        val style = getStyle() ?: return
        style.removeStyleSource(id)
    }

    private fun bitmapFromDrawableRes(context: Context?, @DrawableRes resourceId: Int): Bitmap? {
        return convertDrawableToBitmap((context ?: return null).getDrawable(resourceId))
    }

    private fun convertDrawableToBitmap(sourceDrawable: Drawable?): Bitmap? {
        if (sourceDrawable == null) {
            return null
        }
        // A BitmapDrawable already holds a bitmap, which is returned directly; other drawables are
        // drawn onto a new bitmap.
        return if (sourceDrawable is BitmapDrawable) {
            sourceDrawable.getBitmap()
        } else {
            // A drawable without a constant state cannot be copied, so the result is null.
            val constantState: Drawable.ConstantState = sourceDrawable.getConstantState() ?: return null
            // mutate gives the copy its own state, so setBounds below does not change other
            // drawables built from the same resource.
            val drawable: Drawable = constantState.newDrawable().mutate()
            // The size comes from the drawable's intrinsic width and height in pixels.
            val bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
            drawable.draw(canvas)
            bitmap
        }
    }

    override fun terminate() {
        // Cleared first, so no events are forwarded while teardown runs.
        mapBoxEventsListener = null

        // Returns early when init was never called or terminate has already run.
        val mapView = mapboxView ?: return
        mapboxView = null

        // The manager is removed from the view it was created on before the reference is cleared.
        positionMarkerManager?.let { mapView.annotations.removeAnnotationManager(it) }
        positionMarkerManager = null

        val mapboxMap = mapView.getMapboxMap()

        // Each listener is detached from the same map it was attached to in initialize.
        frameRenderingListener.unObserveDependencies(mapboxMap)
        mapLoadedListener.unObserveDependencies(mapboxMap)
        sourceDataLoadedListener.unObserveDependencies(mapboxMap)
        moveListener.unObserveDependencies(mapboxMap)
    }
}
