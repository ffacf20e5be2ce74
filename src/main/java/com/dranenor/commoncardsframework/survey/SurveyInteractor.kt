/*
 * Read-only contract exposing the stream of survey updates to the presenter.
 */
package com.dranenor.commoncardsframework.survey

import kotlinx.coroutines.flow.Flow

interface SurveyInteractor {
    fun observeSurvey(): Flow<Survey>
}
