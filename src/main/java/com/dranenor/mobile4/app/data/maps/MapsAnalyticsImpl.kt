/*
 * Turns each maps and permission-prompt callback from the SDK into an app analytics event. Screen
 * views go through sendOpenScreenEvent with a screen name. Button choices and map actions go
 * through O2EventLog.addEvent with an event name and, for some, a map of details. Each method
 * sends one event and keeps no state.
 */
package com.dranenor.mobile4.app.data.maps

import com.dranenor.speedtest.consumermapssdk.core.ConsumerMapAnalytics
import com.dranenor.speedtest.consumermapssdk.core.CoverageCarrier
import com.dranenor.speedtest.consumermapssdk.prompt.PromptAnalytics
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.utils.CollectionUtils
import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent

class MapsAnalyticsImpl : ConsumerMapAnalytics, PromptAnalytics {

    /**
     * This screen name for the coverage map itself is also used as the drawer event's screen
     * detail.
     */
    override fun sendOpenMapsScreen() {
        sendOpenScreenEvent("coverageMap")
    }

    override fun sendCoverageMapReady() {
        O2EventLog.addEvent("coverageMapDataReady")
    }

    /**
     * Records which screen the drawer was opened from.
     */
    override fun sendOpenMapsDrawer() {
        O2EventLog.addEvent("openDrawer", mapOf("screen" to "coverageMap"))
    }

    /**
     * Sends the chosen carrier's id and name along with the event.
     */
    override fun sendNewCarrierSelected(carrier: CoverageCarrier) {
        val telRefMap = CollectionUtils.toMap(
            "coverageActiveCarrier",
            carrier.carrierId,
            "coverageActiveCarrierName",
            carrier.carrierName
        )

        O2EventLog.addEvent("coverageCarrierSelected", telRefMap)
    }

    /**
     * Zoom and pan share one event name; only the interaction value tells them apart.
     */
    override fun sendMapInteractionZoom() {
        val telRefMap = CollectionUtils.toMap(
            "coverageMapInteraction",
            "coverageMapZoom"
        )

        O2EventLog.addEvent("coverageMapInteraction", telRefMap)
    }

    override fun sendMapInteractionPan() {
        val telRefMap = CollectionUtils.toMap(
            "coverageMapInteraction",
            "coverageMapPan"
        )

        O2EventLog.addEvent("coverageMapInteraction", telRefMap)
    }

    /**
     * The allow and do-not-allow choices for each prompt are separate events, not one event with a
     * flag.
     */
    override fun sendEnableForegroundLocationAllow() {
        O2EventLog.addEvent("coverageMapsEnableLocPreciseAllow")
    }

    override fun sendEnableForegroundLocationDoNotAllow() {
        O2EventLog.addEvent("coverageMapsEnableLocPreciseDoNotAllow")
    }

    override fun sendUpgradePreciseLocationAllow() {
        O2EventLog.addEvent("coverageMapsUpgradePreciseAllow")
    }

    override fun sendUpgradePreciseLocationDoNotAllow() {
        O2EventLog.addEvent("coverageMapsUpgradePreciseDoNotAllow")
    }

    override fun sendEnableBackgroundScanningAllow() {
        O2EventLog.addEvent("coverageMapsEnableBackgroundAllow")
    }

    override fun sendEnableBackgroundScanningDoNotAllow() {
        O2EventLog.addEvent("coverageMapsEnableBackgroundDoNotAllow")
    }

    override fun sendEnablePreciseLocationAndBackgroundScanningAllow() {
        O2EventLog.addEvent("coverageMapsBgPreciseAllow")
    }

    override fun sendEnablePreciseLocationAndBackgroundScanningDoNotAllow() {
        O2EventLog.addEvent("coverageMapsBgPreciseDoNotAllow")
    }

    /**
     * These screen names match the prefixes of the prompt's allow and do-not-allow event names.
     */
    override fun sendOpenEnableForegroundLocationScreen() {
        sendOpenScreenEvent("coverageMapsEnableLocPrecise")
    }

    override fun sendOpenUpgradePreciseLocationScreen() {
        sendOpenScreenEvent("coverageMapsUpgradePrecise")
    }

    override fun sendOpenEnableBackgroundScanningScreen() {
        sendOpenScreenEvent("coverageMapsEnableBackground")
    }

    override fun sendOpenEnablePreciseLocationAndBackgroundScanningScreen() {
        sendOpenScreenEvent("coverageMapsBgPrecise")
    }

    /**
     * The tutorial modal is logged as a screen when it opens, and its close and next buttons are
     * logged as separate events.
     */
    override fun sendOpenEnableBackgroundLocationTutorialScreen() {
        sendOpenScreenEvent("coverageMapsBgLocationModal")
    }

    override fun sendEnableBackgroundLocationTutorialClose() {
        O2EventLog.addEvent("coverageMapsBgLocationModalClose")
    }

    override fun sendEnableBackgroundLocationTutorialNext() {
        O2EventLog.addEvent("coverageMapsBgLocationModalNext")
    }
}
