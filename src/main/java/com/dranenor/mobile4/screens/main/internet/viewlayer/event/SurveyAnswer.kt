package com.dranenor.mobile4.screens.main.internet.viewlayer.event

/**
 * An answer to a survey
 * @param surveyId unique identifier of the survey to which this answer is associated
 * @param answer response to post for the survey associated with this surveyId
 */
data class SurveyAnswer(val surveyId: Int, val answer: Int)
