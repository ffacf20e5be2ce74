/*
 * Pushes each survey state from the survey policy into the app's render state, turning it into the
 * renderable survey model on the way. Each emission runs through the same three calls: take a
 * state to update, set its survey, then publish it. The extension functions turn the policy's
 * question type string into a survey type and copy the options across one by one.
 */
package com.dranenor.mobile4.screens.renderablelayer

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForInnerAccess
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.mobile4.app.config.SurveyOption
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RSSurvey
import com.dranenor.mobile4.screens.main.RSSurveyOption
import com.dranenor.mobile4.screens.main.RSSurveyType
import com.dranenor.mobile4.screens.main.RenderableLayer
import com.dranenor.tools.logging.O2DevMetrics

@OpenForTesting
open class SurveyRLAdapter(
    private val renderableLayer: RenderableLayer<RSApp>,
    private val surveyPolicy: TestResultSurveyPolicy
) {

    /**
     * Starts the survey stream. Until this is called, no survey ever reaches the render state.
     */
    open fun initialize() {
        surveyPolicy.observe()
            .map { it.toRSSurvey() }
            .subscribe(object : AlarmingObserver<RSSurvey>() {
                override fun onNext(survey: RSSurvey) {
                    // The survey is set between prepareStateForUpdate and publishState, so the
                    // change is published together with the rest of the state.
                    val rsapp = renderableLayer.prepareStateForUpdate()
                    rsapp.testResultSurvey = survey
                    renderableLayer.publishState(rsapp)
                }
            })
    }
}

@VisibleForInnerAccess
fun TestResultSurveyPolicy.SurveyState.toRSSurvey(): RSSurvey {
    // If parameters is null or has no "providerName" key, provider becomes an empty string, so it
    // is never null.
    return RSSurvey(
        guid = question.guid,
        id = question.id,
        type = when (question.type) {
            "nps" -> RSSurveyType.NET_PROMOTER
            "expectations" -> RSSurveyType.EXPECTATIONS
            "provider_rating" -> RSSurveyType.FIVE_STAR_RATING
            else -> {
                // An unknown type does not throw. It is reported through alarm and shown as
                // five-star rating, so a type such as "csat" still displays.
                O2DevMetrics.alarm(IllegalArgumentException("Unknown survey type=${question.type}"))
                RSSurveyType.FIVE_STAR_RATING
            }
        },
        message = question.text,
        provider = question.parameters?.get("providerName") ?: "",
        options = question.options.map { it.toRSSurveyOption() },
        response = response,
        testType = testType
    )
}

/**
 * Copies value and label unchanged, so each policy option gives exactly one renderable option.
 */
@VisibleForInnerAccess
fun SurveyOption.toRSSurveyOption(): RSSurveyOption {
    return RSSurveyOption(
        value = value,
        label = label
    )
}
