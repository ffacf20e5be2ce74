package com.dranenor.mobile4.app.data.survey

/**
 * Reports survey questions being shown and answered. The testType given for a response should
 * match the one given for its impression so both events carry the same timing.
 */
interface SurveyAnalytics {
    /**
     * Sent when a survey question is displayed to the user
     *
     * @property questionType type of question displayed
     * @property testType type of test being run when question is displayed
     */
    fun sendSurveyImpression(questionType: String, testType: NPSSurveyTestType)

    /**
     * Sent when a survey question has been answered
     *
     * @property questionType type of question answered
     * @property testType type of test being run when question is answered
     * @property answer user selected answer
     * @property surveyMin min value for the survey
     * @property surveyMax max value for the survey
     * @property cardId guid for the card containing the question
     */
    fun sendSurveyResponse(
        questionType: String,
        testType: NPSSurveyTestType,
        answer: Int,
        surveyMin: Int,
        surveyMax: Int,
        cardId: String
    )
}
