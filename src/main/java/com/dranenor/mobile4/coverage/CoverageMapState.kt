/*
 * Closed set of coverage map states; only CarriersLoaded holds data, the carrier collection, and
 * the rest are singletons.
 */
package com.dranenor.mobile4.coverage

sealed class CoverageMapState {
    object Idle : CoverageMapState()
    object MapLoaded : CoverageMapState()
    object LoadingCarriers : CoverageMapState()
    data class CarriersLoaded(
        val carriers: Collection<CoverageCarrier>,
    ) : CoverageMapState()

    object LoadingCoverageCarrier : CoverageMapState()
    object CoverageCarrierLoaded : CoverageMapState()
}
