/*
 * Declares one creation method for each map component. Only the renderer and the carrier data
 * source take arguments, a coverage base URL and a carriers source URL.
 */
package com.dranenor.speedtest.consumermapssdk.core

public interface CoverageMapFactory {
    public fun createStateTracker(): CoverageMapStateTracker
    public fun createEventsAdapter(): MapBoxEventsAdapter
    public fun createMapRenderer(carrierCoverageBaseUrl: String): MapRenderer
    public fun createMapCameraHandler(): MapCameraHandler
    public fun createCarrierDataSource(
        carriersSourceUrl: String
    ): CarrierDataSource
}
