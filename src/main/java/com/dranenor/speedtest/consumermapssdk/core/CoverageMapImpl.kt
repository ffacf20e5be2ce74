/*
 * Runs a coverage map on a Mapbox host through a factory-built events adapter, state tracker,
 * camera handler, carrier data source and renderer. initialize registers the tracker, data source,
 * camera handler and renderer as adapter listeners. It also feeds the data source's visible
 * carriers into the tracker, then loads the style and places the camera. showCoverageForCarrier
 * passes carrier picks through the adapter. terminate tears the parts down. After that, initialize
 * and showCoverageForCarrier return at once.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.badoo.reaktive.observable.Observable
import com.dranenor.speedtest.consumermapssdk.log.Logger

class CoverageMapImpl(
    private val host: CoverageMap.MapboxHost,
    private val coverageMapFactory: CoverageMapFactory,
) : CoverageMap {

    private val logger = Logger("CoverageMapImpl")
    private val mapCameraHandler: MapCameraHandler = coverageMapFactory.createMapCameraHandler()
    /**
     * Set only at the end of terminate, and nothing resets it, so a terminated instance cannot be
     * restarted.
     */
    private var isTerminated = false

    /**
     * Assigned only in initialize, which is why terminate checks isInitialized before using it.
     */
    private lateinit var carrierDataSource: CarrierDataSource

    private val mapEventsAdapter = coverageMapFactory.createEventsAdapter()
    private val mapStateTracker = coverageMapFactory.createStateTracker()

    override val cameraStateUpdates: Observable<O2CameraState>
        get() = mapCameraHandler.cameraStateUpdates

    override val stateChanges: Observable<CoverageMapState>
        get() = mapStateTracker.getStateChanges()

    override fun initialize(param: CoverageMap.InitParam) {
        logger.d("initialize $param")
        if (isTerminated) return

        host.initialize()

        val coverageConfig = param.coverageConfig
        carrierDataSource =
            coverageMapFactory.createCarrierDataSource(coverageConfig.getCarriersUrl())

        // Listeners are added in this order: tracker, data source, camera handler, then the
        // renderer, which has no other reference here.
        mapEventsAdapter.addListener(mapStateTracker)
        mapEventsAdapter.addListener(carrierDataSource)
        mapEventsAdapter.addListener(mapCameraHandler)
        mapEventsAdapter.addListener(
            coverageMapFactory.createMapRenderer(coverageConfig.getCarrierCoverageBaseUrl())
        )

        // The tracker subscribes to carrier updates before the adapter starts observing the host
        // and the style load begins.
        mapStateTracker.observeCarrierUpdates(carrierDataSource.visibleCarriersObservable)
        mapEventsAdapter.observeDependencies(host)
        host.loadStyle(coverageConfig.o2MapboxStyle.uri)

        mapCameraHandler.setCameraPosition(
            host = host,
            currentLocation = param.lastPosition,
            userLocation = param.userLocation,
            zoom = param.lastZoomLevel,
        )
    }

    override fun showCoverageForCarrier(carrier: CoverageCarrier, techType: TechType) {
        if (isTerminated) return

        mapEventsAdapter.setCurrentCarrier(carrier, techType, host)
    }

    override fun terminate() {
        mapEventsAdapter.removeListenersAndTerminate()
        mapStateTracker.stopObservingUpdates()

        // The data source only exists once initialize() has run
        if (::carrierDataSource.isInitialized) {
            carrierDataSource.terminate()
        }
        host.terminate()
        isTerminated = true
    }

    private fun CoverageConfig.getCarrierCoverageBaseUrl(): String {
        // Plain concatenation with no separator added. For example, host "H" and path "/c.json"
        // give "H/c.json".
        return StringBuilder(tileMapHostUrl).append(coverageJsonPath).toString()
    }

    private fun CoverageConfig.getCarriersUrl(): String {
        // For example, host "H", carriersPath "/carriers" and a limit of 50 give
        // "H/carriers?limit=50".
        return StringBuilder(tileMapHostUrl)
            .append(carriersPath)
            .append(CARRIERS_LIMIT_QUERY_STRING)
            .append(carriersCountLimit)
            .toString()
    }

    private companion object {
        private const val CARRIERS_LIMIT_QUERY_STRING = "?limit="
    }
}
