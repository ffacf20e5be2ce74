/*
 * Produces a SurveyManagerDelegateImpl by fetching a TestResultSurveyPolicy from its provider and
 * passing it to CardsModule.provideSurveyManagerDelegateImpl. The static method allows the same
 * call without a factory instance, and a null result is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.screens.main.maininternet.delegates.SurveyManagerDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvideSurveyManagerDelegateImplFactory implements Factory<SurveyManagerDelegateImpl> {
  private final CardsModule module;

  /**
   * Queried on every get call, so whether the policy is reused depends on what this provider
   * returns.
   */
  private final Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider;

  public CardsModule_ProvideSurveyManagerDelegateImplFactory(CardsModule module,
      Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider) {
    this.module = module;
    this.testResultSurveyPolicyProvider = testResultSurveyPolicyProvider;
  }

  public static CardsModule_ProvideSurveyManagerDelegateImplFactory create(CardsModule module,
      Provider<TestResultSurveyPolicy> testResultSurveyPolicyProvider) {
    return new CardsModule_ProvideSurveyManagerDelegateImplFactory(module, testResultSurveyPolicyProvider);
  }

  public static SurveyManagerDelegateImpl provideSurveyManagerDelegateImpl(CardsModule instance,
      TestResultSurveyPolicy testResultSurveyPolicy) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyManagerDelegateImpl(testResultSurveyPolicy));
  }

  @Override
  public SurveyManagerDelegateImpl get() {
    // The policy is obtained first; an exception from its provider propagates out of get before
    // the module is called.
    return provideSurveyManagerDelegateImpl(module, testResultSurveyPolicyProvider.get());
  }
}
