/*
 * Wires the survey card's interactor, presenter and user intent around SurveyManager, and caches
 * each object once per SurveyCardComponent.
 */
package com.dranenor.mobile4.screens.main.maininternet.di

import com.dranenor.commoncardsframework.survey.SurveyInteractor
import com.dranenor.commoncardsframework.survey.SurveyInteractorImpl
import com.dranenor.commoncardsframework.survey.SurveyManager
import com.dranenor.commoncardsframework.survey.SurveyPresenter
import com.dranenor.commoncardsframework.survey.SurveyPresenterImpl
import com.dranenor.commoncardsframework.survey.SurveyUserIntent
import com.dranenor.commoncardsframework.survey.SurveyUserIntentImpl
import com.dranenor.framework.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SurveyCardFragmentModule {
    @FragmentScope
    @Provides
    fun provideSurveyInteractor(surveyManager: SurveyManager): SurveyInteractor = SurveyInteractorImpl(surveyManager)

    /**
     * Receives the cached interactor above, so the presenter and any other consumer share one
     * interactor.
     */
    @FragmentScope
    @Provides
    fun provideSurveyPresenter(surveyInteractor: SurveyInteractor): SurveyPresenter = SurveyPresenterImpl(surveyInteractor)

    /**
     * Takes SurveyManager directly and bypasses the interactor. It gets the same manager instance
     * as the interactor only if that binding is scoped where it is provided.
     */
    @FragmentScope
    @Provides
    fun provideSurveyUserIntent(surveyManager: SurveyManager): SurveyUserIntent = SurveyUserIntentImpl(surveyManager)
}
