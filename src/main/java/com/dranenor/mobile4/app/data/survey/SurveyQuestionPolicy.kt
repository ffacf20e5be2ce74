package com.dranenor.mobile4.app.data.survey

import com.dranenor.mobile4.app.config.SurveyQuestion
import com.dranenor.speedtestengine.TestResult

import io.reactivex.Single

/**
 * Chooses which survey question to show and updates the store as questions are shown and answered.
 */
interface SurveyQuestionPolicy {

    /**
     * Get the first survey question that should be displayed to the user. Events will be
     * triggered on the single-threaded scheduler.
     */
    fun readyForQuestions(providerName: String? = null): Single<SurveyQuestion>

    /**
     * When a question is shown to the user [questionShown] must be called so that the store
     * can remove the question from its storage
     */
    fun questionShown(questionGuid: String)

    /**
     * A null provider name produces a rating question with an empty name rather than failing.
     */
    fun defaultSurvey(providerName: String? = null): SurveyQuestion

    /**
     * When a question is answered [questionAnswered] must be called for the appropriate
     * question
     *
     * @param response the response that tracks the question that was displayed and answered
     */
    fun questionAnswered(response: SurveyResponse)

    /**
     * Ties the question that was shown to the chosen answer and the test result it followed.
     */
    data class SurveyResponse(
        val question: SurveyQuestion,
        val answer: Int,
        val testResult: TestResult
    )
}
