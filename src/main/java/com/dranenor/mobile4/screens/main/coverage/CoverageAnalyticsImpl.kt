/*
 * Implements CoverageAnalytics by forwarding each call without keeping state. Screen openings go
 * through sendOpenScreenEvent with a SCREEN_NAME_ constant from CoverageAnalyticsKt.kt. User
 * choices call O2EventLog.addEvent with an event name written inline.
 */
package com.dranenor.mobile4.screens.main.coverage

import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent
import com.dranenor.tools.logging.O2EventLog

class CoverageAnalyticsImpl : CoverageAnalytics {
    /**
     * The same constant is sent as the screen parameter by sendOpenDrawer, so both events name the
     * map screen identically.
     */
    override fun sendOpenScreen() = sendOpenScreenEvent(SCREEN_NAME_COVERAGE_MAP)
    /**
     * This is the only event here that carries parameters: a map naming the coverage map screen as
     * where the drawer was opened.
     */
    override fun sendOpenDrawer() =
        O2EventLog.addEvent("openDrawer", mapOf("screen" to SCREEN_NAME_COVERAGE_MAP))
    override fun sendOpenEnableForegroundLocationScreen() = sendOpenScreenEvent(
        SCREEN_NAME_ENABLE_FOREGROUND_LOCATION)
    /**
     * Choice events pass literal strings equal to the private constants in CoverageAnalyticsKt.kt,
     * since private top-level values are visible only in their own file. Renaming one side leaves
     * the other unchanged.
     */
    override fun sendEnableForegroundLocationDoNotAllow() =
        O2EventLog.addEvent("coverageMapsEnableLocPreciseDoNotAllow")
    override fun sendEnableForegroundLocationAllow() =
        O2EventLog.addEvent("coverageMapsEnableLocPreciseAllow")
    override fun sendOpenEnableBackgroundScanningScreen() = sendOpenScreenEvent(
        SCREEN_NAME_ENABLE_BACKGROUND_SCANNING)
    override fun sendEnableBackgroundScanningDoNotAllow() =
        O2EventLog.addEvent("coverageMapsEnableBackgroundDoNotAllow")
    override fun sendEnableBackgroundScanningAllow() =
        O2EventLog.addEvent("coverageMapsEnableBackgroundAllow")
    override fun sendOpenEnableBackgroundLocationTutorialScreen() = sendOpenScreenEvent(
        SCREEN_NAME_ENABLE_BACKGROUND_LOCATION_TUTORIAL)
    override fun sendEnableBackgroundLocationTutorialNext() =
        O2EventLog.addEvent("coverageMapsBgLocationModalNext")
    override fun sendEnableBackgroundLocationTutorialClose() =
        O2EventLog.addEvent("coverageMapsBgLocationModalClose")
    override fun sendOpenLearnMoreLink() = O2EventLog.addEvent("coverageMapsPermissionsLearnMore")
    override fun sendOpenEnablePreciseLocationAndBackgroundScanningScreen() =
        sendOpenScreenEvent(SCREEN_NAME_ENABLE_PRECISE_AND_BACKGROUND)
    override fun sendEnablePreciseLocationAndBackgroundScanningAllow() =
        O2EventLog.addEvent("coverageMapsBgPreciseAllow")
    override fun sendEnablePreciseLocationAndBackgroundScanningDoNotAllow() =
        O2EventLog.addEvent("coverageMapsBgPreciseDoNotAllow")
    override fun sendOpenUpgradePreciseLocationScreen() = sendOpenScreenEvent(
        SCREEN_NAME_UPGRADE_PRECISE_LOCATION)
    override fun sendUpgradePreciseLocationAllow() =
        O2EventLog.addEvent("coverageMapsUpgradePreciseAllow")
    override fun sendUpgradePreciseLocationDoNotAllow() =
        O2EventLog.addEvent("coverageMapsUpgradePreciseDoNotAllow")
    /**
     * A plain event rather than a screen open, though it shares the naming prefix of the map
     * screen.
     */
    override fun sendCoverageMapReady() = O2EventLog.addEvent("coverageMapDataReady")
}
