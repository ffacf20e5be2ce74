package com.dranenor.mobile4.screens.main.sidemenu.policy;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies PolicyPresenter from PolicyFragmentModule. Every get() resolves a PolicyInteractor
 * first and keeps no result of its own.
 */
public final class PolicyFragmentModule_ProvidesPolicyPresenterFactory implements c<PolicyPresenter> {
  private final PolicyFragmentModule module;

  private final b<PolicyInteractor> policyInteractorProvider;

  public PolicyFragmentModule_ProvidesPolicyPresenterFactory(PolicyFragmentModule module, b<PolicyInteractor> policyInteractorProvider) {
    this.module = module;
    this.policyInteractorProvider = policyInteractorProvider;
  }

  @Override
  public PolicyPresenter get() {
    return providesPolicyPresenter(module, policyInteractorProvider.get());
  }

  public static PolicyFragmentModule_ProvidesPolicyPresenterFactory create(PolicyFragmentModule module, b<PolicyInteractor> policyInteractorProvider) {
    return new PolicyFragmentModule_ProvidesPolicyPresenterFactory(module, policyInteractorProvider);
  }

  /**
   * Usable without a factory instance when the interactor is already at hand.
   */
  public static PolicyPresenter providesPolicyPresenter(PolicyFragmentModule instance,
      PolicyInteractor policyInteractor) {
    return e.e(instance.providesPolicyPresenter(policyInteractor));
  }
}
