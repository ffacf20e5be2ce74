/*
 * Produces a SurveyManagerDelegate by first obtaining a SurveyManagerDelegateImpl from its
 * provider and then passing it to CardsModule.provideSurveyManagerDelegate. The static method
 * allows the same module call without a factory instance, and both paths reject a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate;
import com.dranenor.mobile4.screens.main.maininternet.delegates.SurveyManagerDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvideSurveyManagerDelegateFactory implements Factory<SurveyManagerDelegate> {
  private final CardsModule module;

  /**
   * Queried on every get call, so whether the implementation is new or shared depends on what this
   * provider returns.
   */
  private final Provider<SurveyManagerDelegateImpl> surveyManagerDelegateImplProvider;

  public CardsModule_ProvideSurveyManagerDelegateFactory(CardsModule module,
      Provider<SurveyManagerDelegateImpl> surveyManagerDelegateImplProvider) {
    this.module = module;
    this.surveyManagerDelegateImplProvider = surveyManagerDelegateImplProvider;
  }

  public static CardsModule_ProvideSurveyManagerDelegateFactory create(CardsModule module,
      Provider<SurveyManagerDelegateImpl> surveyManagerDelegateImplProvider) {
    return new CardsModule_ProvideSurveyManagerDelegateFactory(module, surveyManagerDelegateImplProvider);
  }

  public static SurveyManagerDelegate provideSurveyManagerDelegate(CardsModule instance,
      SurveyManagerDelegateImpl surveyManagerDelegateImpl) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyManagerDelegate(surveyManagerDelegateImpl));
  }

  @Override
  public SurveyManagerDelegate get() {
    // The dependency is resolved before the module method runs, so an exception from the provider
    // propagates out of get.
    return provideSurveyManagerDelegate(module, surveyManagerDelegateImplProvider.get());
  }
}
