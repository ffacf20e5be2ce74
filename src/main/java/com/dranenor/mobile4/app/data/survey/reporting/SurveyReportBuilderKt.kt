/*
 * Converts a survey response into the engine's SurveyReport state by copying the question's
 * descriptive fields along with the given answer.
 */
@file:JvmName("SurveyReportBuilderKt")

package com.dranenor.mobile4.app.data.survey.reporting

import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicy
import com.dranenor.speedtestengine.reporting.models.SurveyReport

fun SurveyQuestionPolicy.SurveyResponse.toReportSurveyState(): SurveyReport.SurveyState =
    with(question) {
        SurveyReport.SurveyState.builder()
            .questionId(id)
            .questionType(type)
            .questionParameters(parameters)
            .response(answer)
            .questionLocaleId(localeId)
            .locale(locale)
            .displayLocation(displayLocation)
            .build()
    }
