/*
 * Creates one SurveyReportBuilder per call and shares the injected context, factories and settings
 * among them. Each builder gets its own random report guid.
 */
package com.dranenor.mobile4.app.data.survey.reporting

import android.content.Context

import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.reporting.InProgressReportFactory
import com.dranenor.speedtestengine.reporting.models.AppReport
import com.dranenor.speedtestengine.reporting.models.DeviceReport

import java.util.UUID

class SurveyReportBuilderFactory(
    private val context: Context,
    private val appReportFactory: AppReport.Factory,
    private val settings: SettingsDb,
    private val deviceReportFactory: DeviceReport.Factory,
    private val inProgressReportFactory: InProgressReportFactory
) {
    fun createSurveyReportBuilder(): SurveyReportBuilder {
        // A fresh UUID for each builder, so reports built by different builders never share an id.
        val guid = UUID.randomUUID().toString()
        return SurveyReportBuilder(
            guid = guid,
            context = context,
            appReportFactory = appReportFactory,
            settings = settings,
            deviceReportFactory = deviceReportFactory,
            inProgressReportFactory = inProgressReportFactory
        )
    }
}
