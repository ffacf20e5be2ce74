package com.dranenor.mobile4.screens.main.maininternet.delegates

import com.dranenor.commoncardsframework.survey.SurveyListener
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy
import io.reactivex.schedulers.Schedulers

/**
 * Mapper into the expected points of the survey module.
 */
class SurveyManagerDelegateImpl(private val testResultSurveyPolicy: TestResultSurveyPolicy) : SurveyManagerDelegate {

    private var listener: SurveyListener? = null

    init {
        // The subscription starts at construction. Survey states emitted before setListener is
        // called are dropped.
        testResultSurveyPolicy.observe()
                .subscribeOn(Schedulers.c())
                .subscribeWith(alarmingObserverOf { surveyState ->
                    listener?.onPublish(toSurvey(surveyState))
                }).nop("App Scoped")
    }

    override fun setListener(listener: SurveyListener) {
        this.listener = listener
    }

    /**
     * Responses pass straight to the policy, with no mapping done here.
     */
    override fun onSurveyResponse(questionId: Int, answer: Int, cardId: String) {
        testResultSurveyPolicy.onSurveyResponse(questionId, answer, cardId)
    }

    override fun onSurveyShown(questionGuid: String) {
        testResultSurveyPolicy.onSurveyShown(questionGuid)
    }
}
