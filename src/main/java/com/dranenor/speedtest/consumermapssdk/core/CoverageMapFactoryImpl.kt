/*
 * Builds the parts of a coverage map and passes them the injected analytics, carrier provider and
 * query config. One events buffer is created per factory. It is handed to every events adapter and
 * every carrier data source the factory makes, so those parts share it. The renderer, state
 * tracker and camera handler are created new on each call.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.dranenor.speedtest.consumermapssdk.core.timer.SimpleTimerCreatorImpl

class CoverageMapFactoryImpl(
    private val analytics: ConsumerMapAnalytics,
    private val userCoverageCarrierProvider: UserCoverageCarrierProvider,
    private val carriersQueryConfig: CarriersQueryConfig,
) : CoverageMapFactory {

    private val buffer = MapBoxEventsBufferImpl(SimpleTimerCreatorImpl())

    override fun createMapRenderer(carrierCoverageBaseUrl: String): MapRenderer {
        return MapRendererImpl(carrierCoverageBaseUrl)
    }

    override fun createEventsAdapter(): MapBoxEventsAdapter {
        // The adapter receives the shared buffer and a 200 ms window for map click events.
        return MapBoxEventsAdapterImpl(buffer, MAP_CLICK_EVENT_WINDOW_MS, analytics)
    }

    override fun createStateTracker(): CoverageMapStateTracker {
        return CoverageMapStateTrackerImpl()
    }

    override fun createCarrierDataSource(carriersSourceUrl: String): CarrierDataSource {
        return CarrierDataSourceImpl(
            carriersSourceUrl = carriersSourceUrl,
            userCoverageCarrierProvider = userCoverageCarrierProvider,
            buffer = buffer,
            carriersQueryConfig = carriersQueryConfig,
        )
    }

    override fun createMapCameraHandler(): MapCameraHandler {
        return MapCameraHandlerImpl()
    }

    companion object {
        private const val MAP_CLICK_EVENT_WINDOW_MS = 200L
    }
}
