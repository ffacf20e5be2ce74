/*
 * Builds and submits the report for one video test and records a shareable Result for it.
 * onTestStart gathers ISP, network, VPN, location and IP details into a new Result keyed by a
 * freshly started ReportBuilder's GUID, and keeps that builder in report. A later complete, cancel
 * or fail event merges the video JSON into the pending report, adds end data and processes it.
 * Only completion also fills in the Result, stores it through the DAO and sends an analytics
 * event. report and shareResult are shared between calls, so onTestStart must come before each end
 * event.
 */
package com.dranenor.speedtest.video

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.currentSync
import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo
import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtest.videosdk.core.VideoTestCombinedResult
import com.dranenor.speedtest.videosdk.core.VideoTestError
import com.dranenor.speedtest.videosdk.core.toJson
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.EnvironmentReport
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.reporting.IspInfo
import com.dranenor.speedtestengine.reporting.ReportBuilder
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory
import com.dranenor.speedtestengine.reporting.ReportVpnInfo
import com.dranenor.speedtestengine.videostore.Result
import com.dranenor.speedtestengine.videostore.ResultDao
import com.dranenor.speedtestmobilereports.model.VideoUserResult
import com.dranenor.tools.logging.O2DevMetrics
import org.json.JSONObject

@OpenForTesting
class VideoTestReportBuilder(
    private val reportBuilderFactory: ReportBuilderFactory,
    private val videoResultDao: ResultDao,
    private val connectivityMonitor: ConnectivityMonitor,
    private val backgroundLocationRefresher: CurrentLocationManager.BackgroundLocationRefresher,
    private val settingsDb: SettingsDb,
    private val analyticsManager: VideoAnalyticsManager,
    private val reportVpnInfo: ReportVpnInfo,
    private val appVersionManager: AppVersionManager
) : VideoTestReportEvents {
    private var report: ReportBuilder? = null
    private lateinit var shareResult: Result

    private fun ReportBuilderFactory.createVideoTestReport(): ReportBuilder {
        // Initialize ReportBuilder
        return this.createReportBuilderBase(
            7,
            EnvironmentReport.ReportOptions()
        )
    }

    /**
     * A missing video part yields an empty JSON object, so the report still gets a video section.
     */
    private fun toVideoJson(videoResult: VideoTestCombinedResult): JSONObject {
        return videoResult.video?.let {
            JSONObject(it.toJson())
        } ?: JSONObject()
    }

    fun addDataAndProcess(videoResult: VideoTestCombinedResult) {
        val preparedReport = report
        if (preparedReport == null) {
            O2DevMetrics.alarm(IllegalStateException("Video EndOfTest event received, but onStart was never invoked"))
            return
        }
        // Cleared before processing, so a repeated end event for the same test lands in the alarm
        // branch above instead of processing the report twice.
        report = null

        val videoJson = toVideoJson(videoResult)
        preparedReport.mergeIntoReport(videoJson, VIDEO_STRING)
        preparedReport.addEndData()
        preparedReport.processReport()
    }

    override fun onTestCancel(videoResult: VideoTestCombinedResult) {
        addDataAndProcess(videoResult)
    }

    override fun onTestComplete(videoResult: VideoTestCombinedResult) {
        // Reading shareResult needs an earlier onTestStart; without one the lateinit access throws
        // before any report work happens.
        shareResult.appVersion = appVersionManager.appVersionShort.version
        shareResult.appVersionExtended = appVersionManager.appVersionExtended.version
        shareResult.timestamp = System.currentTimeMillis()
        shareResult.loadTimeMs = videoResult.video?.userResult?.loadTimeMs
        shareResult.maxResolution = UiRendition.renditionFromString(
            videoResult.video?.userResult?.maxResolution ?: ""
        ).let {
            // A known rendition becomes a height label, e.g. numericRendition 1080 gives "1080p",
            // and Unknown is stored as null. A null maxResolution is passed in as an empty string.
            if (it == UiRendition.Unknown) null else "${it.numericRendition}p"
        }
        shareResult.bufferingPct = videoResult.video?.userResult?.stallPercentage
        shareResult.testQuality = videoResult.video?.userResult?.testQuality?.name

        videoResultDao.insert(shareResult)
        // The second argument is true only when quality is good; a null user result or null
        // quality gives false.
        analyticsManager.sendTestCompleteEvent(
            shareResult,
            videoResult.video?.userResult?.testQuality == VideoUserResult.TestQuality.good
        )

        // Report processing runs after the DAO insert and the analytics event, so the stored
        // Result already has its final fields.
        addDataAndProcess(videoResult)
    }

    override fun onTestFail(error: VideoTestError, videoResult: VideoTestCombinedResult) {
        addDataAndProcess(videoResult)
    }

    override fun onTestStart(ispInfo: IspInfo?, wifiSsid: String?): String {
        val ispName = ispInfo?.ispName
        val connectionInfo = connectivityMonitor.connectionState.currentSync()
        val o2NetworkInfo = O2NetworkInfo.createFromConnectedNetwork(connectionInfo.network)
        val isSpeedtestVpn = reportVpnInfo.isSpeedtestVpn
        val currentLocation = backgroundLocationRefresher.refreshAndUpdateCurrentLocation()
        val externalIp = settingsDb.getSettingString("MyIp", null)
        val internalIp = settingsDb.refreshLocalInetAddress()

        val preparedReport = reportBuilderFactory.createVideoTestReport()
        preparedReport.startReportWithInitiation(VIDEO_STRING)

        // Set GUID to the result
        shareResult = Result(preparedReport.guid)
        shareResult.apply {
            provider = ispName
            connType = o2NetworkInfo.connectionType
            this.isSpeedtestVpn = isSpeedtestVpn
            // The SSID is kept only on a Wi-Fi network; otherwise, including when no network is
            // known, it is stored as an empty string.
            ssid = if (connectionInfo.network?.isWifi == true) wifiSsid else ""
            latitude = currentLocation.location?.latitude
            longitude = currentLocation.location?.longitude
            this.internalIp = internalIp
            this.externalIp = externalIp
        }

        // Stored only after initiation and the Result are set up; the returned GUID is the same
        // one the report carries.
        report = preparedReport
        return shareResult.guid
    }

    companion object {
        /**
         * Used both as the initiation tag when starting the report and as the key under which
         * video JSON is merged.
         */
        const val VIDEO_STRING = "video"
    }
}
