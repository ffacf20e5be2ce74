package com.dranenor.mobile4.screens.main.video.eot

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dranenor.mobile4.app.UserSuiteEngine
import com.dranenor.mobile4.app.deeplink.PathDeepLink
import com.dranenor.speedtest.video.VideoAnalyticsManager
import com.dranenor.speedtest.video.VideoResultShareIntentManager
import com.dranenor.speedtest.video.VideoTestHarness
import org.syrario.android.speedtest.gworld.R

class VideoEndOfTestUserIntentsImpl(
        private val activity: Activity,
        private val testEngine: UserSuiteEngine,
        private val videoTestHarness: VideoTestHarness,
        private val analyticsManager: VideoAnalyticsManager,
        private val videoResultShareIntentManager: VideoResultShareIntentManager
) : VideoEndOfTestUserIntents {

    override fun dismiss() {
        // The harness state is reset before the dismiss event is sent.
        videoTestHarness.resetTestState()
        analyticsManager.sendDismissVideoTestResultsEvent()
    }

    override fun runSpeedtest() {
        // The auto-start request is made on the engine before the deep link opens the test screen.
        testEngine.onAutoStartTestRequested()

        val deepLinkBase = activity.getString(R.string.deep_link_internal_custom_uri_scheme)
        val deepLinkPath = activity.getString(PathDeepLink.Path.TEST.resId)
        val deepLinkToNavigate = "$deepLinkBase://$deepLinkPath"
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkToNavigate)))

        analyticsManager.sendVideoTakeSpeedtestTapEvent()
    }

    override fun navigateToStatusTab() {
        val deepLinkBase = activity.getString(R.string.deep_link_custom_uri_scheme)
        val deepLinkPath = activity.getString(R.string.deep_link_path_native_status)
        val deepLinkToNavigate = "$deepLinkBase://$deepLinkPath"
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkToNavigate)))

        analyticsManager.sendVideoCheckDowndetectorTapEvent()
    }

    override fun shareResult(guid: String) {
        videoResultShareIntentManager.shareVideoResult(guid)
    }

    override fun onResultShareErrorShown(guid: String) {
        // Acknowledging a share error and finishing a share both call shareFlowComplete, so the
        // flow for that guid is closed the same way in both cases.
        videoResultShareIntentManager.shareFlowComplete(guid)
    }

    override fun onResultShared(guid: String) {
        videoResultShareIntentManager.shareFlowComplete(guid)
    }

}
