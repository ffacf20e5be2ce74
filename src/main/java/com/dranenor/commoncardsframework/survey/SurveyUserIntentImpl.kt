/*
 * Forwards each user action unchanged to the survey manager; it keeps no state and does no checks.
 */
package com.dranenor.commoncardsframework.survey

internal class SurveyUserIntentImpl(
    private val surveyManager: SurveyManager,
) : SurveyUserIntent {

    override fun onSurveyResponse(questionId: Int, answer: Int, cardId: String) {
        surveyManager.onSurveyResponse(questionId, answer, cardId)
    }

    override fun onSurveyShown(questionGuid: String) {
        surveyManager.onSurveyShown(questionGuid)
    }
}
