/*
 * Wraps the module's providesPolicyPresenter method. Each get() resolves a PolicyInteractor from
 * its provider and passes it in, and the returned presenter is checked for null before it is
 * handed out.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyFragmentModule_ProvidesPolicyPresenterFactory implements Factory<PolicyPresenter> {
  private final PolicyFragmentModule module;

  private final Provider<PolicyInteractor> policyInteractorProvider;

  public PolicyFragmentModule_ProvidesPolicyPresenterFactory(PolicyFragmentModule module, Provider<PolicyInteractor> policyInteractorProvider) {
    this.module = module;
    this.policyInteractorProvider = policyInteractorProvider;
  }

  /**
   * This class keeps no instance between calls, so every call returns whatever the module produces
   * for a newly resolved interactor.
   */
  @Override
  public PolicyPresenter get() {
    return providesPolicyPresenter(module, policyInteractorProvider.get());
  }

  public static PolicyFragmentModule_ProvidesPolicyPresenterFactory create(PolicyFragmentModule module, Provider<PolicyInteractor> policyInteractorProvider) {
    return new PolicyFragmentModule_ProvidesPolicyPresenterFactory(module, policyInteractorProvider);
  }

  public static PolicyPresenter providesPolicyPresenter(PolicyFragmentModule instance,
      PolicyInteractor policyInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPolicyPresenter(policyInteractor));
  }
}
