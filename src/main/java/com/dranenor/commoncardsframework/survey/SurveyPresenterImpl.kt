/*
 * Turns each survey from the interactor into a view state, choosing answered or asked by whether a
 * response is present.
 */
package com.dranenor.commoncardsframework.survey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class SurveyPresenterImpl(private val surveyInteractor: SurveyInteractor) :
    SurveyPresenter {

    override fun observeViewState(): Flow<SurveyViewState> {
        // Because of the trailing flowOn, this mapping and the upstream collection both run on
        // Dispatchers.Default.
        return surveyInteractor.observeSurvey().map {
            // An answered survey, for example one with response = 2, shows the fixed thanks
            // message instead of its own text and provider; the smart cast lets response pass as
            // non-null.
            if (it.response != null) {
                SurveyViewState.SurveyAnswered(
                    surveyId = it.id,
                    surveyGuid = it.guid,
                    surveyType = it.type,
                    surveyMessage = MessageState.Thanks,
                    surveyOptions = it.options,
                    response = it.response
                )
            } else {
                SurveyViewState.SurveyAsked(
                    surveyId = it.id,
                    surveyGuid = it.guid,
                    surveyType = it.type,
                    surveyMessage = MessageState.Message(it.message, it.provider),
                    surveyOptions = it.options
                )
            }
        }.flowOn(Dispatchers.Default)
    }
}
