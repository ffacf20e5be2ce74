/*
 * Backend that takes a listener and receives survey shown and response events.
 */
package com.dranenor.commoncardsframework.survey

interface SurveyManagerDelegate {
    fun setListener(listener: SurveyListener?)
    fun onSurveyResponse(questionId: Int, answer: Int, cardId: String)
    fun onSurveyShown(questionGuid: String)
}
