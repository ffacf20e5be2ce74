/*
 * Lists the analytics events for the prompt flow, grouped by screen. Each group has an open event,
 * a positive answer and a negative answer. The handler sends the open event when a prompt is shown
 * and one answer event when that prompt is accepted or rejected.
 */
package com.dranenor.speedtest.consumermapssdk.prompt

interface PromptAnalytics
{
    fun sendOpenEnableBackgroundLocationTutorialScreen()
    fun sendEnableBackgroundLocationTutorialNext()
    fun sendEnableBackgroundLocationTutorialClose()

    fun sendOpenEnableForegroundLocationScreen()
    fun sendEnableForegroundLocationAllow()
    fun sendEnableForegroundLocationDoNotAllow()

    fun sendOpenEnablePreciseLocationAndBackgroundScanningScreen()
    fun sendEnablePreciseLocationAndBackgroundScanningAllow()
    fun sendEnablePreciseLocationAndBackgroundScanningDoNotAllow()

    fun sendOpenEnableBackgroundScanningScreen()
    fun sendEnableBackgroundScanningAllow()
    fun sendEnableBackgroundScanningDoNotAllow()

    fun sendOpenUpgradePreciseLocationScreen()
    fun sendUpgradePreciseLocationAllow()
    fun sendUpgradePreciseLocationDoNotAllow()
}
