/*
 * Turns each video test screen action into calls on the test harness, the preference stores or the
 * autoplayer, and keeps no state of its own. Only startTest touches two collaborators: it starts
 * the harness and then records in the video preferences that a test has started.
 */
package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.mobile4.screens.main.VideoPrefsManager
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager
import com.dranenor.speedtest.video.VideoTestAutoplayer
import com.dranenor.speedtest.video.VideoTestHarness

internal class VideoTestUserIntentsImpl(
    private val videoHarness: VideoTestHarness,
    private val vpnDataUsageDisclaimerManager: VpnDataUsageDisclaimerManager,
    private val videoPrefsManager: VideoPrefsManager,
    private val videoTestAutoplayer: VideoTestAutoplayer
) : VideoTestUserIntents {
    override fun cancelTest() {
        videoHarness.cancelTest()
    }

    override fun startTest() {
        // The started flag is set right after the harness start call, so it is set even when the
        // test is later cancelled.
        videoHarness.startTest()
        videoPrefsManager.setHasStarted()
    }

    override fun openScreen() {
        videoTestAutoplayer.onOpenScreen()
    }

    override fun closeVpnUsageDisclaimer() {
        vpnDataUsageDisclaimerManager.setVideotestDismissedAlready()
    }

    override fun dismissEnticementDialog() {
        videoPrefsManager.setHasShownEnticementDialog()
    }
}
