/*
 * Contract exposing the stream of survey view states.
 */
package com.dranenor.commoncardsframework.survey

import kotlinx.coroutines.flow.Flow

interface SurveyPresenter {
    fun observeViewState(): Flow<SurveyViewState>
}
