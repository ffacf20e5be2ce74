/*
 * Connects TestResultSurveyPolicy to the survey card framework in both directions. On construction
 * it subscribes to the policy's survey states, converts each one with toSurvey and publishes it to
 * the current listener. Response and shown callbacks pass to the policy unchanged.
 */
package com.dranenor.mobile4.screens.main.maininternet.delegates

import com.dranenor.commoncardsframework.survey.ResponseOption
import com.dranenor.commoncardsframework.survey.Survey
import com.dranenor.commoncardsframework.survey.SurveyListener
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate
import com.dranenor.commoncardsframework.survey.TypeSurvey
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy
import io.reactivex.schedulers.Schedulers

/**
 * Mapper into the expected points of the survey module.
 */
class SurveyManagerDelegateImpl(private val testResultSurveyPolicy: TestResultSurveyPolicy) : SurveyManagerDelegate {

    /**
     * States emitted while this is null are dropped, and setListener accepts null to stop
     * delivery.
     */
    private var listener: SurveyListener? = null

    init {
        // The subscription is made on the io scheduler and no observeOn is applied, so onPublish
        // runs on whatever thread the stream emits on. The disposable is passed to nop rather than
        // stored, so nothing here disposes the subscription.
        testResultSurveyPolicy.observe()
                .subscribeOn(Schedulers.io())
                .subscribeWith(alarmingObserverOf { surveyState ->
                    listener?.onPublish(surveyState.toSurvey())
                }).nop("App Scoped")
    }

    override fun setListener(listener: SurveyListener?) {
        this.listener = listener
    }

    override fun onSurveyResponse(questionId: Int, answer: Int, cardId: String) {
        testResultSurveyPolicy.onSurveyResponse(questionId, answer, cardId)
    }

    override fun onSurveyShown(questionGuid: String) {
        testResultSurveyPolicy.onSurveyShown(questionGuid)
    }
}

/**
 * Extension function to convert a survey state from the model to the Survey of the Common Card Framework.
 * Unknown question types fall back to a provider rating survey.
 */
fun TestResultSurveyPolicy.SurveyState.toSurvey(): Survey {
    // For example, type "nps" gives TypeSurvey.NPS. A missing parameters map or providerName key
    // gives an empty provider name, and null option labels become empty strings.
    return Survey(
        question.id,
        question.guid,
        when (question.type) {
            "provider_rating" -> TypeSurvey.PROVIDER_RATING
            "nps" -> TypeSurvey.NPS
            "expectations" -> TypeSurvey.EXPECTATIONS
            else -> TypeSurvey.PROVIDER_RATING
        },
        question.text,
        question.parameters?.get("providerName") ?: "",
        question.options.map { ResponseOption(it.value, it.label ?: "") },
        response
    )
}
