/*
 * Shows a saved speed test on a map: the test location and its server location as two icon markers
 * joined by a line, with the camera fitted to both. The fragment is injected on attach and sets up
 * the map in onViewCreated. Between onStart and onStop it asks the presenter for the result named
 * by its argument and listens to the presenter's UiState stream. The map stays invisible until the
 * style has loaded and a result has arrived; then the annotations are drawn once per view and the
 * map is shown.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.gestures.gestures
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.rx.manageWith
import com.dranenor.view.viewBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.syrario.android.speedtest.databinding.FragmentResultDetailMapBinding
import org.syrario.android.speedtest.gworld.R

@OpenForTesting
class ResultDetailMapFragment : Fragment() {

    @Inject
    internal lateinit var presenter: ResultDetailMapPresenter

    private val binding by viewBinding(FragmentResultDetailMapBinding::bind)

    /**
     * Assigned in onViewCreated; onStart, onStop, onLowMemory and onDestroyView all touch it later
     * and forward the matching call to the map.
     */
    lateinit var mapView: MapView

    /**
     * Replaced on each onStart because onStop disposes it, and a disposed CompositeDisposable at
     * once disposes anything added to it later.
     */
    private var lifecycleDisposables = CompositeDisposable()

    /**
     * Keeps later state emissions from drawing the markers and line again, since each render
     * creates new annotation managers; reset in onDestroyView because the next view has a fresh
     * map.
     */
    private var isResultRendered: Boolean = false

    // Non-bitmap drawables are rendered onto a new ARGB_8888 bitmap at their intrinsic size
    private fun bitmapFromDrawableRes(context: Context?,
                                      @DrawableRes resourceId: Int): Bitmap? {
        // Returns null when there is no context, and renderResultOnMap then skips that marker
        // instead of failing.
        val sourceDrawable = context?.getDrawable(resourceId) ?: return null
        if (sourceDrawable is BitmapDrawable) {
            // A bitmap-backed drawable already holds a bitmap, so that bitmap is returned
            // directly.
            return sourceDrawable.bitmap
        }
        val constantState = sourceDrawable.constantState ?: return null
        // A mutated copy is drawn, so setting its bounds does not change state shared with other
        // drawables from the same resource.
        val drawable = constantState.newDrawable().mutate()
        val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds matching the whole canvas make the drawable fill the bitmap at exactly its
        // intrinsic size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    companion object {
        @JvmStatic
        fun create(resultGuid: String): ResultDetailMapFragment {
            val arguments = Bundle().apply {
                putString(ARG_RESULT_LOCAL_GUID, resultGuid)
            }
            return ResultDetailMapFragment().apply { setArguments(arguments) }
        }
    }

    /**
     * States are observed on the main thread because rendering touches views; the subscription
     * joins lifecycleDisposables so that onStop ends it.
     */
    private fun observeMapStateChanges() {
        presenter.uiState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(alarmingObserverOf(::renderMapState))
                .manageWith(lifecycleDisposables)
    }

    /**
     * For example, (isMapLoaded=true, result=null) keeps the map invisible; a later (true, result)
     * draws the result once and shows the map; further states with both set only show it again.
     */
    private fun renderMapState(state: UiState) {
        if (state.result == null || !state.isMapLoaded) {
            setLayoutMode(false)
        } else {
            if (!isResultRendered) renderResultOnMap(state.result)
            setLayoutMode(true)
        }
    }

    /**
     * In map mode the map shows and the loading view is hidden; otherwise only the map is hidden
     * (INVISIBLE keeps its layout space) and the loading view is left as it is.
     */
    private fun setLayoutMode(isMapMode: Boolean) {
        if (isMapMode) {
            mapView.visibility = View.VISIBLE
            binding.resultDetailLoading.visibility = View.GONE
        } else if (!isMapMode) {
            mapView.visibility = View.INVISIBLE
        }
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_result_detail_map, container, false)
    }

    /**
     * The map is destroyed with the view, and the flag is cleared so that the map of the next view
     * gets its annotations.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
        isResultRendered = false
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * Injecting here sets the presenter before onViewCreated and onStart use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    /**
     * Reads the GUID that create stored; requireArguments throws if the fragment has no arguments.
     */
    internal fun getResultLocalGuid(): String {
        return requireArguments().getString(ARG_RESULT_LOCAL_GUID)
                ?: "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Disposing first stops state delivery before the map stops, and onUnready cancels a result
     * fetch that is still pending.
     */
    override fun onStop() {
        super.onStop()
        lifecycleDisposables.dispose()
        mapView.onStop()
        presenter.onUnready()
    }

    override fun onStart() {
        super.onStart()
        lifecycleDisposables = CompositeDisposable()
        mapView.onStart()
        // onReady emits a state before the subscription below exists; the presenter's
        // BehaviorSubject replays its latest value, so observeMapStateChanges still receives it.
        presenter.onReady(getResultLocalGuid())
        observeMapStateChanges()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapView = binding.resultDetailsMapView

        // Users cannot rotate or tilt the map by gesture.
        mapView.gestures.rotateEnabled = false
        mapView.gestures.pitchEnabled = false
        // Only after the style has loaded is the presenter told the map is ready; until then every
        // state keeps the map invisible.
        mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/streets-v11") {
            presenter.onMapReady()
        }
    }

    /**
     * Each call creates new annotation managers, so renderMapState calls this only while
     * isResultRendered is false; Point.fromLngLat takes longitude first.
     */
    fun renderResultOnMap(result: UiResult) {
        val testLocation = result.testLocation
        val serverLocation = result.serverLocation

        val testPoint = Point.fromLngLat(testLocation.longitude, testLocation.latitude)
        val serverPoint = Point.fromLngLat(serverLocation.longitude, serverLocation.latitude)

        mapView.annotations.apply {
            // A marker whose icon cannot be made into a bitmap is skipped, while the line is still
            // drawn.
            bitmapFromDrawableRes(mapView.context, R.drawable.ic_user_marker)?.let {
                createPointAnnotationManager()
                        .create(PointAnnotationOptions()
                                .withPoint(testPoint)
                                .withIconImage(it))
            }

            bitmapFromDrawableRes(mapView.context, R.drawable.ic_server_marker)?.let {
                createPointAnnotationManager()
                        .create(PointAnnotationOptions()
                                .withPoint(serverPoint)
                                .withIconImage(it))
            }

            val points = listOf(testPoint, serverPoint)
            createPolylineAnnotationManager()
                    .create(PolylineAnnotationOptions()
                            .withPoints(points)
                            .withLineColor(resources.getColor(R.color.dranenor_black_blue))
                            .withLineWidth(1.75))
            mapView.getMapboxMap().apply {
                // The camera is fitted so both points fit inside the map with an inset of 300 on
                // every edge.
                setCamera(cameraForCoordinates(points, EdgeInsets(300.0, 300.0, 300.0, 300.0)));
            }
        }
        isResultRendered = true
    }
}
