/*
 * Declares the analytics calls made by the coverage map screen and its permission prompts. These
 * are screen opens, the drawer opening, the allow, do-not-allow, next, close and learn-more
 * choices, and the point at which map data is ready. Each trailing comment gives the event or
 * screen name that CoverageAnalyticsImpl reports for that call.
 */
package com.dranenor.mobile4.screens.main.coverage

interface CoverageAnalytics {
    fun sendOpenScreen() // coverageMap
    fun sendOpenDrawer() // openDrawer, coverageMap

    fun sendOpenEnableForegroundLocationScreen() // coverageMapsEnableLocPrecise
    fun sendEnableForegroundLocationDoNotAllow() // coverageMapsEnableLocPreciseDoNotAllow
    fun sendEnableForegroundLocationAllow() // coverageMapsEnableLocPreciseAllow

    fun sendOpenEnableBackgroundScanningScreen() // coverageMapsEnableBackground
    fun sendEnableBackgroundScanningDoNotAllow() // coverageMapsEnableBackgroundDoNotAllow
    fun sendEnableBackgroundScanningAllow() // coverageMapsEnableBackgroundAllow

    fun sendOpenEnableBackgroundLocationTutorialScreen() // coverageMapsBgLocationModal
    fun sendEnableBackgroundLocationTutorialNext() // coverageMapsBgLocationModalNext
    fun sendEnableBackgroundLocationTutorialClose() // coverageMapsBgLocationModalClose

    fun sendOpenLearnMoreLink() // coverageMapsPermissionsLearnMore

    /**
     * These three cover a single prompt that asks for precise location and background scanning
     * together.
     */
    fun sendOpenEnablePreciseLocationAndBackgroundScanningScreen() // coverageMapsBgPrecise
    fun sendEnablePreciseLocationAndBackgroundScanningAllow() // coverageMapsBgPreciseAllow
    fun sendEnablePreciseLocationAndBackgroundScanningDoNotAllow() // coverageMapsBgPreciseDoNotAllow

    fun sendOpenUpgradePreciseLocationScreen() // coverageMapsUpgradePrecise
    fun sendUpgradePreciseLocationAllow() // coverageMapsUpgradePreciseAllow
    fun sendUpgradePreciseLocationDoNotAllow() // coverageMapsUpgradePreciseDoNotAllow
    /**
     * Unlike the rest, this reports data readiness rather than a screen or a user choice.
     */
    fun sendCoverageMapReady() // coverageMapDataReady
}
