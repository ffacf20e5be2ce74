/*
 * Supplies a SurveyPresenter by passing a SurveyInteractor, resolved through a Provider on each
 * get(), to SurveyCardFragmentModule.provideSurveyPresenter. The static create() and the public
 * constructor are equivalent ways to wire the module and provider together.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.survey.SurveyInteractor;
import com.dranenor.commoncardsframework.survey.SurveyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyCardFragmentModule_ProvideSurveyPresenterFactory implements Factory<SurveyPresenter> {
  private final SurveyCardFragmentModule module;

  private final Provider<SurveyInteractor> surveyInteractorProvider;

  public SurveyCardFragmentModule_ProvideSurveyPresenterFactory(SurveyCardFragmentModule module,
      Provider<SurveyInteractor> surveyInteractorProvider) {
    this.module = module;
    this.surveyInteractorProvider = surveyInteractorProvider;
  }

  @Override
  public SurveyPresenter get() {
    return provideSurveyPresenter(module, surveyInteractorProvider.get());
  }

  public static SurveyCardFragmentModule_ProvideSurveyPresenterFactory create(
      SurveyCardFragmentModule module, Provider<SurveyInteractor> surveyInteractorProvider) {
    return new SurveyCardFragmentModule_ProvideSurveyPresenterFactory(module, surveyInteractorProvider);
  }

  public static SurveyPresenter provideSurveyPresenter(SurveyCardFragmentModule instance,
      SurveyInteractor surveyInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing presenter fails here at injection time instead of later, where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPresenter(surveyInteractor));
  }
}
