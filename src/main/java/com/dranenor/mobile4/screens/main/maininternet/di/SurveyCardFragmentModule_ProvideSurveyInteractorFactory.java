/*
 * Supplies a SurveyInteractor to Dagger's object graph by asking SurveyCardFragmentModule to build
 * one from a SurveyManager fetched through a Provider. get() resolves the manager first, then
 * hands it to the static provideSurveyInteractor, which also serves callers that already hold a
 * manager.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.survey.SurveyInteractor;
import com.dranenor.commoncardsframework.survey.SurveyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyCardFragmentModule_ProvideSurveyInteractorFactory implements Factory<SurveyInteractor> {
  private final SurveyCardFragmentModule module;

  private final Provider<SurveyManager> surveyManagerProvider;

  public SurveyCardFragmentModule_ProvideSurveyInteractorFactory(SurveyCardFragmentModule module,
      Provider<SurveyManager> surveyManagerProvider) {
    this.module = module;
    this.surveyManagerProvider = surveyManagerProvider;
  }

  @Override
  public SurveyInteractor get() {
    // Nothing is cached here: every call resolves a SurveyManager from its provider and calls the
    // module again.
    return provideSurveyInteractor(module, surveyManagerProvider.get());
  }

  public static SurveyCardFragmentModule_ProvideSurveyInteractorFactory create(
      SurveyCardFragmentModule module, Provider<SurveyManager> surveyManagerProvider) {
    return new SurveyCardFragmentModule_ProvideSurveyInteractorFactory(module, surveyManagerProvider);
  }

  public static SurveyInteractor provideSurveyInteractor(SurveyCardFragmentModule instance,
      SurveyManager surveyManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyInteractor(surveyManager));
  }
}
