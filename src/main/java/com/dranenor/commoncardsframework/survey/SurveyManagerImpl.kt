/*
 * Bridges the delegate and its observers: it registers itself as the delegate's listener on
 * construction, re-emits each published survey on a shared flow, and forwards shown and response
 * events straight to the delegate.
 */
package com.dranenor.commoncardsframework.survey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SurveyManagerImpl(
    private val surveyDelegate: SurveyManagerDelegate,
) : SurveyManager, SurveyListener {

    /**
     * A replay of one lets a collector that subscribes late get the latest survey at once.
     */
    private val _statePublisher = MutableSharedFlow<Survey>(replay = 1)

    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    init {
        surveyDelegate.setListener(this)
    }

    /**
     * Drops any survey that equals the previous one by data-class equality, including the options
     * list.
     */
    override fun observeSurvey(): Flow<Survey> = _statePublisher.distinctUntilChanged()

    override fun onPublish(survey: Survey) {
        coroutineScope.launch {
            _statePublisher.emit(survey)
        }
    }

    override fun onSurveyResponse(
        questionId: Int,
        answer: Int,
        cardId: String
    ) {
        surveyDelegate.onSurveyResponse(questionId, answer, cardId)
    }

    override fun onSurveyShown(questionGuid: String) {
        surveyDelegate.onSurveyShown(questionGuid)
    }
}
