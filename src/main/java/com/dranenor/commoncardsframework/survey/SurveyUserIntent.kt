/*
 * Contract for reporting user actions: answering a survey or seeing one.
 */
package com.dranenor.commoncardsframework.survey

interface SurveyUserIntent {
    fun onSurveyResponse(
        questionId: Int,
        answer: Int,
        cardId: String
    )

    fun onSurveyShown(questionGuid: String)
}
