/*
 * Assigns a survey presenter and a survey user intent to a SurveyCardFragment's fields, drawing
 * each from its own Provider. injectMembers calls both providers once per call and hands the
 * values to the static setters. A component can also call those setters directly with values it
 * has already obtained.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards;

import com.dranenor.commoncardsframework.survey.SurveyPresenter;
import com.dranenor.commoncardsframework.survey.SurveyUserIntent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyCardFragment_MembersInjector implements MembersInjector<SurveyCardFragment> {
  private final Provider<SurveyPresenter> surveyPresenterProvider;

  private final Provider<SurveyUserIntent> surveyUserIntentProvider;

  public SurveyCardFragment_MembersInjector(Provider<SurveyPresenter> surveyPresenterProvider,
      Provider<SurveyUserIntent> surveyUserIntentProvider) {
    this.surveyPresenterProvider = surveyPresenterProvider;
    this.surveyUserIntentProvider = surveyUserIntentProvider;
  }

  public static MembersInjector<SurveyCardFragment> create(
      Provider<SurveyPresenter> surveyPresenterProvider,
      Provider<SurveyUserIntent> surveyUserIntentProvider) {
    return new SurveyCardFragment_MembersInjector(surveyPresenterProvider, surveyUserIntentProvider);
  }

  /**
   * Fetches the presenter before the user intent. Each call asks the providers afresh, so whether
   * fragments share instances depends on how those providers cache.
   */
  @Override
  public void injectMembers(SurveyCardFragment instance) {
    injectSurveyPresenter(instance, surveyPresenterProvider.get());
    injectSurveyUserIntent(instance, surveyUserIntentProvider.get());
  }

  public static void injectSurveyPresenter(SurveyCardFragment instance,
      SurveyPresenter surveyPresenter) {
    instance.surveyPresenter = surveyPresenter;
  }

  public static void injectSurveyUserIntent(SurveyCardFragment instance,
      SurveyUserIntent surveyUserIntent) {
    instance.surveyUserIntent = surveyUserIntent;
  }
}
