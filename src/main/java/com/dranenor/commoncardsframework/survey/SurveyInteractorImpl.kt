/*
 * Passes the manager's survey stream through unchanged, with no filtering or mapping of its own.
 */
package com.dranenor.commoncardsframework.survey

import kotlinx.coroutines.flow.Flow

internal class SurveyInteractorImpl(
    private val surveyManager: SurveyManager
) : SurveyInteractor {

    override fun observeSurvey(): Flow<Survey> = surveyManager.observeSurvey()
}
