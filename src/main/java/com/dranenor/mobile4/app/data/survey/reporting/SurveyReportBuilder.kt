/*
 * Builds a survey report for one response and queues it for upload under a guid fixed at
 * construction. The constructor opens an in-progress report of the survey type for that guid.
 * create collects app, user, device, config and survey sections into one root report. It converts
 * that report to JSON, merges it into the in-progress report and then starts processing without
 * waiting for the outcome.
 */
package com.dranenor.mobile4.app.data.survey.reporting

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicy
import com.dranenor.rx.RxTools
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.reporting.InProgressReport
import com.dranenor.speedtestengine.reporting.InProgressReportFactory
import com.dranenor.speedtestengine.reporting.ReportDenyList
import com.dranenor.speedtestengine.reporting.models.AppReport
import com.dranenor.speedtestengine.reporting.models.ConfigReport
import com.dranenor.speedtestengine.reporting.models.DeviceReport
import com.dranenor.speedtestengine.reporting.models.asJSONObject
import com.dranenor.speedtestengine.reporting.models.RootReport
import com.dranenor.speedtestengine.reporting.models.SurveyReport
import com.dranenor.speedtestengine.reporting.models.UserReport

import io.reactivex.Single

/**
 * Constructs a SurveyReport and accumulates it in the reporting database
 */
class SurveyReportBuilder(
    private val guid: String,
    private val context: Context,
    private val appReportFactory: AppReport.Factory,
    private val settings: SettingsDb,
    private val deviceReportFactory: DeviceReport.Factory,
    inProgressReportFactory: InProgressReportFactory
) {
    // 6 is the survey report type
    private val inProgressReport: InProgressReport = inProgressReportFactory.create(
        guid,
        6
    )

    /**
     * The Play services lookup blocks and throws on the main thread or when the service is
     * unavailable; any exception becomes null, and the user report is built without an advertising
     * id.
     */
    private fun getAdvertisingIdClientInfo(context: Context): AdvertisingIdClient.Info? {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            null
        }
    }

    fun create(surveyResponse: SurveyQuestionPolicy.SurveyResponse) {
        // All sections are built right away on the calling thread; Single.just only wraps the
        // finished JSON.
        inProgressReport.merge(
            Single.just(
                    RootReport.create(
                        guid,
                        appReportFactory.create(),
                        UserReport.create(
                            settings, getAdvertisingIdClientInfo(context)
                        ),
                        deviceReportFactory.create(ReportDenyList.allowAll()),
                        ConfigReport.create(
                            "survey"
                        ),
                        SurveyReport.create(
                            surveyResponse.testResult.guid,
                            surveyResponse.toReportSurveyState()
                        )
                    ).asJSONObject()
            )
        )

        // Processing starts only after the merge, so it includes this survey; the subscription is
        // not kept, and the observer disposes itself.
        inProgressReport.process().subscribe(RxTools.selfDisposingCompletableObserver(true))
    }
}
