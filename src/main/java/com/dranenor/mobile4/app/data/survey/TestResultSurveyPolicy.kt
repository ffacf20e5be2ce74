/*
 * Turns speed-test lifecycle events and user actions into a stream of survey display states. After
 * initialize registers a listener, each new test resets to a default question for the test's ISP
 * and shows it as an in-test survey. It then asks surveyPolicy for a real question in the
 * background and replaces the state when one arrives; when all tests complete, the same question
 * switches to the end-of-test type. Every change passes through setState, which skips equal states
 * and publishes the rest. Responses and impressions update the state and are forwarded to
 * surveyPolicy, surveyAnalytics or the ratings service.
 */
package com.dranenor.mobile4.app.data.survey

import androidx.annotation.AnyThread
import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.AlarmingSingleObserver
import com.dranenor.mobile4.app.config.SurveyQuestion
import com.dranenor.mobile4.app.data.ratings.RatingsServiceStarter
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListenerAdapter
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.config.EngineConfig
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/*
 * Manages survey show events based on speed test events
 */
@OpenForTesting
open class TestResultSurveyPolicy constructor(
    private val surveyPolicy: SurveyQuestionPolicy,
    private val speedTestHandler: SpeedTestHandler,
    private val resultPublisher: RatingsServiceStarter,
    private val surveyAnalytics: SurveyAnalytics
) {
    companion object {
        /**
         * Question id that onSurveyResponse accepts whatever the current question is; it is
         * answered through the ratings service instead of surveyPolicy.
         */
        const val LEGACY_PROVIDER_RATING_ID = -2
    }

    /**
     * Pending question lookup started in onSpeedTestBegin; each new test disposes it so a late
     * answer from an older test cannot replace the newer state.
     */
    private var currentSurveyRequest: Disposable? = null

    /**
     * Tracks whether an impression has already been sent for the currently shown survey.
     */
    private var surveyShown = false
    /**
     * Result captured when a test begins; its guid is required before any response is recorded.
     */
    @VisibleForTesting
    var testResult: TestResult? = null
    /**
     * A PublishSubject does not replay, so a subscriber sees only changes made after it
     * subscribes, not currentState.
     */
    private val statePublisher: PublishSubject<SurveyState> = PublishSubject.create()
    /**
     * Built during construction, so surveyPolicy.defaultSurvey is called once with a null ISP name
     * before any test runs.
     */
    private var currentState: SurveyState = createDefaultSurvey()

    private fun createDefaultSurvey(ispName: String? = null) =
        SurveyState(surveyPolicy.defaultSurvey(ispName))

    /**
     * SurveyState is a data class, so an equal question, response and testType is dropped; for
     * example, calling showInTestNpsSurvey twice in a row emits only once.
     */
    private fun setState(surveyState: SurveyState) {
        if (currentState == surveyState) {
            return
        }

        this.currentState = surveyState
        statePublisher.onNext(surveyState)
    }

    /**
     * Shows the in test NPS survey
     */
    private fun showInTestNpsSurvey() {
        toggleSurveyStateShown(NPSSurveyTestType.DURING_TEST)
    }

    /**
     * Keeps the question and any recorded response and changes only the display type; NONE means
     * hidden.
     */
    private fun toggleSurveyStateShown(testType: NPSSurveyTestType) {
        setState(
            SurveyState(
                question = currentState.question,
                response = currentState.response,
                testType = testType
            )
        )
    }

    @AnyThread
    fun hideSurvey() {
        // Clearing the flag lets the next onSurveyShown send a fresh impression.
        surveyShown = false
        toggleSurveyStateShown(NPSSurveyTestType.NONE)
    }

    // Registers for speed test begin and completion events.
    fun initialize() {
        // Begin and completion callbacks drive the in-test and end-of-test display states.
        speedTestHandler.addListener(object : SpeedTestListenerAdapter() {
            @MainThread
            override fun speedTestNewTestConfigComplete(config: EngineConfig) {
                onSpeedTestBegin()
            }

            @MainThread
            override fun speedTestsComplete() {
                showEotNpsSurvey()
            }
        })
    }

    @CheckResult
    fun observe(): Observable<SurveyState> {
        return statePublisher
    }

    @VisibleForTesting
    internal fun onCancelSurveyRequest() {
        // Disposes without clearing the field; onSpeedTestBegin later disposes it again and
        // replaces it.
        currentSurveyRequest?.dispose()
    }

    @VisibleForTesting
    internal fun onSpeedTestBegin() {
        currentSurveyRequest?.dispose()
        currentSurveyRequest = null

        testResult = speedTestHandler.getCurrentTestResult()
        // The reset happens before the null check, so a missing result still clears the previous
        // question and response.
        setState(createDefaultSurvey(testResult?.ispName))
        if (testResult == null) {
            // With no result, no lookup is started and the in-test survey is not shown.
            O2DevMetrics.alarm(IllegalStateException(("No current test result")))
            return
        }

        // The mapped state has no response and testType NONE, and observeOn makes setState run on
        // the main thread.
        currentSurveyRequest = surveyPolicy.readyForQuestions(testResult?.ispName)
            .map { surveyInfo -> SurveyState(surveyInfo) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : AlarmingSingleObserver<SurveyState>() {
                override fun onSuccess(surveyState: SurveyState) {
                    // The fetched state carries testType NONE, so observers can get a hidden state
                    // just before the next call switches it to DURING_TEST.
                    setState(surveyState)
                    showInTestNpsSurvey()
                }
            })

        // Show the in test NPS survey with the default question until the request completes.
        showInTestNpsSurvey()
    }

    @AnyThread
    fun onSurveyResponse(
        questionId: Int, answer: Int, cardId: String
    ) {
        // Answers to a stale question are ignored; with current id 7, questionId 5 returns here,
        // while questionId -2 goes on.
        if (currentState.question.id != questionId && questionId != LEGACY_PROVIDER_RATING_ID) {
            return
        }

        // Without a result guid, nothing is recorded: no analytics, no forwarding and no state
        // change.
        testResult?.guid?.let { resultGuid ->
            if (questionId == LEGACY_PROVIDER_RATING_ID) {
                resultPublisher.startRatingsService(resultGuid, answer)

                // The legacy rating is reported as an end-of-test answer on a fixed 1 to 5 scale,
                // whatever the current testType is.
                surveyAnalytics.sendSurveyResponse(
                    "provider_rating",
                    NPSSurveyTestType.EOT,
                    answer,
                    1,
                    5,
                    cardId
                )
            } else {
                surveyPolicy.questionAnswered(
                    SurveyQuestionPolicy.SurveyResponse(
                        currentState.question,
                        answer,
                        testResult!!
                    )
                )

                // The scale bounds come from the first and last option values, so the question
                // needs at least one option or first() throws.
                surveyAnalytics.sendSurveyResponse(
                    currentState.question.type,
                    currentState.testType,
                    answer,
                    currentState.question.options.first().value,
                    currentState.question.options.last().value,
                    cardId
                )
            }

            // The answer is stored on the current question in both branches, so observers can show
            // it as answered.
            setState(
                SurveyState(
                    question = currentState.question,
                    response = answer,
                    testType = currentState.testType
                )
            )
        }
    }

    @AnyThread
    fun onSurveyShown(questionGuid: String? = null) {
        // Send the impression only once until the survey is hidden.
        if (!surveyShown) {
            // A null guid means the legacy provider rating card is the one on screen.
            if (questionGuid == null) {
                surveyAnalytics.sendSurveyImpression(
                    "provider_rating", NPSSurveyTestType.EOT
                )
            } else {
                surveyAnalytics.sendSurveyImpression(
                    currentState.question.type, currentState.testType
                )
            }
        }
        // Set after either branch, so later calls send no impression until hideSurvey.
        surveyShown = true

        // Only report questions that match the current survey question
        if (currentState.question.guid != questionGuid) {
            return
        }
        // Called only when the guid equals the current question's guid.
        surveyPolicy.questionShown(questionGuid)
    }

    @VisibleForTesting
    internal fun showEotNpsSurvey() {
        toggleSurveyStateShown(NPSSurveyTestType.EOT)
    }

    /**
     * Data class equality is what setState compares to skip duplicate emissions.
     */
    data class SurveyState(
        val question: SurveyQuestion, val response: Int? = null,
        val testType: NPSSurveyTestType = NPSSurveyTestType.NONE
    )
}
