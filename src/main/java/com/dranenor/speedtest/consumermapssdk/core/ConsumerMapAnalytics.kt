/*
 * Each method reports one coverage map event. Only sendNewCarrierSelected carries data, the chosen
 * carrier.
 */
package com.dranenor.speedtest.consumermapssdk.core

/**
 * Analytics events of the coverage map screen.
 */
interface ConsumerMapAnalytics {
    fun sendOpenMapsScreen()

    fun sendCoverageMapReady()

    fun sendOpenMapsDrawer()

    fun sendNewCarrierSelected(carrier: CoverageCarrier)

    fun sendMapInteractionZoom()

    fun sendMapInteractionPan()
}
