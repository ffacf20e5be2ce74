/*
 * Supplies a SurveyUserIntent built by SurveyCardFragmentModule from a SurveyManager, the same
 * input the interactor factory uses. get() pulls the manager from its Provider and delegates to
 * the static provideSurveyUserIntent, which rejects a null result.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import com.dranenor.commoncardsframework.survey.SurveyManager;
import com.dranenor.commoncardsframework.survey.SurveyUserIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyCardFragmentModule_ProvideSurveyUserIntentFactory implements Factory<SurveyUserIntent> {
  private final SurveyCardFragmentModule module;

  private final Provider<SurveyManager> surveyManagerProvider;

  public SurveyCardFragmentModule_ProvideSurveyUserIntentFactory(SurveyCardFragmentModule module,
      Provider<SurveyManager> surveyManagerProvider) {
    this.module = module;
    this.surveyManagerProvider = surveyManagerProvider;
  }

  @Override
  public SurveyUserIntent get() {
    // The manager is fetched on every call and this factory keeps no result, so whether the intent
    // and the interactor share one manager depends on the provider it was given.
    return provideSurveyUserIntent(module, surveyManagerProvider.get());
  }

  public static SurveyCardFragmentModule_ProvideSurveyUserIntentFactory create(
      SurveyCardFragmentModule module, Provider<SurveyManager> surveyManagerProvider) {
    return new SurveyCardFragmentModule_ProvideSurveyUserIntentFactory(module, surveyManagerProvider);
  }

  public static SurveyUserIntent provideSurveyUserIntent(SurveyCardFragmentModule instance,
      SurveyManager surveyManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyUserIntent(surveyManager));
  }
}
