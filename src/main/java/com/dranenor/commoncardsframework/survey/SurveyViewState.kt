/*
 * Models a survey card's display state as either still waiting for an answer or answered. Both
 * variants pass their constructor values up to the shared base properties, and only SurveyAnswered
 * adds the chosen response as an Int.
 */
package com.dranenor.commoncardsframework.survey

/**
 * The subclasses keep their own copies private and expose the data through these base properties,
 * so callers can read id, guid, type, message and options without checking which state they hold.
 */
sealed class SurveyViewState(
    val id: Int,
    val guid: String,
    val type: TypeSurvey,
    val message: MessageState,
    val options: List<ResponseOption>
) {
    /**
     * The user hasn't provided a response to the survey yet.
     */
    data class SurveyAsked(
        private val surveyId: Int,
        private val surveyGuid: String,
        private val surveyType: TypeSurvey,
        private val surveyMessage: MessageState,
        private val surveyOptions: List<ResponseOption>
    ) : SurveyViewState(
        surveyId,
        surveyGuid,
        surveyType,
        surveyMessage,
        surveyOptions
    )


    /**
     * The survey has been answered.
     */
    data class SurveyAnswered(
        private val surveyId: Int,
        private val surveyGuid: String,
        private val surveyType: TypeSurvey,
        private val surveyMessage: MessageState,
        private val surveyOptions: List<ResponseOption>,
        val response: Int
    ) : SurveyViewState(
        surveyId,
        surveyGuid,
        surveyType,
        surveyMessage,
        surveyOptions
    )
}
