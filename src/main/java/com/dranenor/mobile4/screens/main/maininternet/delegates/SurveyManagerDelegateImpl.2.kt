package com.dranenor.mobile4.screens.main.maininternet.delegates

import com.dranenor.commoncardsframework.survey.ResponseOption
import com.dranenor.commoncardsframework.survey.Survey
import com.dranenor.commoncardsframework.survey.TypeSurvey
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy

/**
 * Extension function to convert a survey state from the model to the Survey of the Common Card Framework.
 * Unknown question types fall back to a provider rating survey.
 */
fun TestResultSurveyPolicy.SurveyState.toSurvey(): Survey {
    // Type strings must match exactly, case included. A missing providerName parameter and null
    // option labels become empty strings, so the card never gets null text.
    return Survey(
        question.id,
        question.guid,
        when (question.type) {
            "provider_rating" -> TypeSurvey.PROVIDER_RATING
            "nps" -> TypeSurvey.NPS
            "expectations" -> TypeSurvey.EXPECTATIONS
            else -> TypeSurvey.PROVIDER_RATING
        },
        question.text,
        question.parameters?.get("providerName") ?: "",
        question.options.map { ResponseOption(it.value, it.label ?: "") },
        response
    )
}
