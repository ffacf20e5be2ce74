/*
 * Turns a stored video test Result into a VideoShareReportModel ready for upload. createReport
 * formats the timestamp, maps the quality string and falls back to the installed app versions when
 * the result lacks them. It also attaches a device report built with an allow-all deny list, and
 * the private extension at the end performs the quality mapping.
 */
package com.dranenor.speedtest.video.litereport

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtestengine.reporting.ReportDenyList
import com.dranenor.speedtestengine.reporting.models.DeviceReport
import com.dranenor.speedtestengine.videostore.Result
import com.dranenor.speedtestmobilereports.model.VideoShare
import com.dranenor.speedtestmobilereports.model.VideoShareUserResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OpenForTesting
class VideoTestLiteReportBuilder(
    private val appVersionManager: AppVersionManager,
    private val deviceReportFactory: DeviceReport.Factory
) {
    fun createReport(videoResult: Result): VideoShareReportModel {
        val timestampFormatted =
            videoResult.timestamp?.toLong()?.let {
                SimpleDateFormat("yyyy-MM-dd HHmmss", Locale.getDefault())
                    .format(Date(it))
            }
        val videoReport = VideoShare(
            VideoShareUserResult(
                videoResult.testQuality?.toVideoTestQuality(),
                videoResult.maxResolution,
                videoResult.bufferingPct,
                videoResult.loadTimeMs,
                videoResult.provider,
                videoResult.connType?.toString(),
                timestampFormatted
            )
        )
        val videoConfigModel = VideoConfigModel(externalIp = videoResult.externalIp)
        // Versions recorded with the result take priority, and the app's current short and
        // extended versions fill in only the fields that are null.
        val appModel = AppModel(
            version = videoResult.appVersion ?: appVersionManager.appVersionShort.version,
            appversionExtended = videoResult.appVersionExtended ?: appVersionManager.appVersionExtended.version
        )
        val deviceReport = deviceReportFactory.create(ReportDenyList.allowAll())
        return VideoShareReportModel(videoResult.guid, videoConfigModel, appModel, videoReport, deviceReport)
    }
}

/**
 * Only the exact lowercase strings "good" and "bad" map to a value; other text, including other
 * casing, gives null, and a null testQuality never reaches here because of the caller's safe call.
 */
private fun String.toVideoTestQuality(): VideoShareUserResult.TestQuality? {
    return when {
        this == "good" -> VideoShareUserResult.TestQuality.good
        this == "bad" -> VideoShareUserResult.TestQuality.bad
        else -> null
    }
}
