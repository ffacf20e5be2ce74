package com.dranenor.commoncardsframework.survey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class SurveyPresenterImpl(private val surveyInteractor: SurveyInteractor) :
    SurveyPresenter {

    override fun observeViewState(): Flow<SurveyViewState> {
        return surveyInteractor.observeSurvey().map {
            // Any non-null response, even 0, shows thanks instead of the survey message.
            if (it.response != null) {
                SurveyViewState.SurveyAnswered(
                    questionId = it.id,
                    questionGuid = it.guid,
                    type = it.type,
                    messageState = MessageState.Thanks,
                    options = it.options,
                    selectedOption = it.response
                )
            } else {
                SurveyViewState.SurveyAsked(
                    questionId = it.id,
                    questionGuid = it.guid,
                    type = it.type,
                    messageState = MessageState.Message(it.message, it.provider),
                    options = it.options
                )
            }
        }.flowOn(Dispatchers.Default)
    }
}
