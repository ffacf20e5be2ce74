/*
 * Lists the states a coverage map moves through, from idle and map load to carrier loading and
 * coverage loading. The two loaded-data states carry the carriers involved.
 */
package com.dranenor.speedtest.consumermapssdk.core

sealed class CoverageMapState {
    object Idle : CoverageMapState()
    object MapLoaded : CoverageMapState()
    object LoadingCarriers : CoverageMapState()
    data class LoadingCoverage(val carrier: CoverageCarrier) : CoverageMapState()
    data class CarriersLoaded(val carriers: Collection<CoverageCarrier>) : CoverageMapState()
    data class CoverageCarrierLoaded(
        val selectedCarrier: CoverageCarrier,
        val visibleCarriers: List<CoverageCarrier>,
    ) : CoverageMapState()
}
