/*
 * Contract for observing surveys and for reporting when one is shown or answered.
 */
package com.dranenor.commoncardsframework.survey

import kotlinx.coroutines.flow.Flow

interface SurveyManager {
    fun observeSurvey(): Flow<Survey>
    fun onSurveyResponse(questionId: Int, answer: Int, cardId: String)
    fun onSurveyShown(questionGuid: String)
}
