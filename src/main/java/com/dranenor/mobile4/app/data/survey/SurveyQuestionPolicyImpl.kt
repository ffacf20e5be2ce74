package com.dranenor.mobile4.app.data.survey

import android.content.Context

import com.dranenor.mobile4.app.config.SurveyQuestion
import com.dranenor.mobile4.app.data.survey.reporting.SurveyReportBuilderFactory
import com.dranenor.rx.RxTools

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import org.syrario.android.speedtest.gworld.R
import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicy.SurveyResponse

class SurveyQuestionPolicyImpl(
    private val context: Context,
    private val store: SurveyQuestionStore,
    private val surveyReportBuilderFactory: SurveyReportBuilderFactory,
    private val singleThreadedScheduler: Scheduler
) : SurveyQuestionPolicy {

    /**
     * The prompt text comes from string resources, with the provider name passed alongside it.
     */
    private fun createProviderRating(providerName: String): SurveyQuestion = SurveyQuestion.providerSurvey(
            context.getString(R.string.dranenor_speedtest_suite_completed_rate_carrier), providerName
    )

    override fun defaultSurvey(providerName: String?) : SurveyQuestion {
        return createProviderRating(providerName ?: "")
    }

    /**
     * @param response the response that tracks the question that was displayed and answered
     */
    override fun questionAnswered(response: SurveyResponse) {
        // A new report builder is made for every answer; nothing is shared between reports.
        surveyReportBuilderFactory.createSurveyReportBuilder()
                .create(response)
    }

    /**
     * When a question is shown to the user [questionShown] must be called so that the store
     * can remove the question from its storage
     */
    override fun questionShown(questionGuid: String) {
        // Removal runs asynchronously on the single-threaded scheduler, so this returns before the
        // question is gone. Reads in readyForQuestions use the same scheduler, so a read never
        // overlaps a removal.
        Completable.fromAction { store.removeQuestion(questionGuid) }
                .subscribeOn(singleThreadedScheduler)
                .subscribe(RxTools.selfDisposingCompletableObserver(true))
    }

    /**
     * Get the first survey question that should be displayed to the user. Events will be
     * triggered on the single-threaded scheduler.
     */
    override fun readyForQuestions(providerName: String?): Single<SurveyQuestion> {
        return Single.fromCallable {
            val currentConfig = store.currentConfig()

            // The first stored question wins. When the list is empty, the provider rating is
            // returned, so this never completes without a question.
            currentConfig.questions.firstOrNull()
                    ?: createProviderRating(providerName ?: "")
        }.subscribeOn(singleThreadedScheduler)
    }

}
