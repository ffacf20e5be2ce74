/*
 * Implements MapRenderer so that only a carrier or tech change touches the map; the load, move,
 * source-loaded and frame callbacks do nothing. On that change it swaps the single
 * selected-carrier vector source and its fill layer, pointing the source at a URL built from the
 * base URL, carrier id and metric name.
 */
package com.dranenor.speedtest.consumermapssdk.core

internal class MapRendererImpl(
    private val carrierCoverageBaseUrl: String
) : MapRenderer {

    override fun onMapLoaded(mapboxHost: CoverageMap.MapboxHost) {}

    override fun onMapMoved(mapboxHost: CoverageMap.MapboxHost) {}

    override fun onMapViewSourceLoaded(
        sourceId: String,
        mapboxHost: CoverageMap.MapboxHost
    ) {
    }

    override fun onFrameFullyRendered(mapboxHost: CoverageMap.MapboxHost) {}

    override fun onMapViewCarrierSelectionChanged(
        carrier: CoverageCarrier,
        techType: TechType,
        mapboxHost: CoverageMap.MapboxHost
    ) {
        // The layer is removed before the source it reads from and added after it, so the fill
        // layer never refers to a missing source.
        mapboxHost.removeLayerWithId(SELECTED_CARRIER_LAYER_ID)
        mapboxHost.removeSourceWithId(SELECTED_CARRIER_SOURCE_NAME)
        mapboxHost.addVectorSource(
            O2VectorSource(
                SELECTED_CARRIER_SOURCE_NAME,
                makeCarrierJsonUrl(carrier.carrierId, techType.metricName)
            )
        )
        mapboxHost.addCoverageFillLayer(
            O2FillLayer(
                SELECTED_CARRIER_LAYER_ID,
                SELECTED_CARRIER_SOURCE_NAME,
                1.0,
                SOURCE_LAYER_NAME
            )
        )
    }

    private fun makeCarrierJsonUrl(
        carrierId: Double,
        metricName: String
    ): String = "${carrierCoverageBaseUrl}?$CARRIERS_ID_QUERY_STRING=${carrierId}&$METRIC_QUERY_STRING=${metricName}"

    private companion object {
        private const val SOURCE_LAYER_NAME = "measures"
        private const val CARRIERS_ID_QUERY_STRING = "carrier_id"
        private const val METRIC_QUERY_STRING = "metric"
    }
}
