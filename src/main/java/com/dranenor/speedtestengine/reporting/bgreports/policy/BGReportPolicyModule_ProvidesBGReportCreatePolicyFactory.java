/*
 * Dagger Factory that builds the report creation policy by pulling a Clock and a
 * CreatePolicyActionsFactory from their providers and passing them to the module. This class holds
 * no instance itself, so every get call asks the providers again and invokes the module method
 * again. The static proxy rejects a null result from the module.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGReportPolicyModule_ProvidesBGReportCreatePolicyFactory
    implements Factory<BGReportCreatePolicy> {
  private final BGReportPolicyModule module;

  private final Provider<Clock> clockProvider;

  private final Provider<CreatePolicyActionsFactory> policyActionsFactoryProvider;

  public BGReportPolicyModule_ProvidesBGReportCreatePolicyFactory(
      BGReportPolicyModule module,
      Provider<Clock> clockProvider,
      Provider<CreatePolicyActionsFactory> policyActionsFactoryProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.policyActionsFactoryProvider = policyActionsFactoryProvider;
  }

  @Override
  public BGReportCreatePolicy get() {
    // Both providers are resolved on each get, in the order the module method declares its
    // parameters.
    return providesBGReportCreatePolicy(
        module, clockProvider.get(), policyActionsFactoryProvider.get());
  }

  /**
   * Creates the factory without resolving any dependency; resolution waits until get.
   */
  public static BGReportPolicyModule_ProvidesBGReportCreatePolicyFactory create(
      BGReportPolicyModule module,
      Provider<Clock> clockProvider,
      Provider<CreatePolicyActionsFactory> policyActionsFactoryProvider) {
    return new BGReportPolicyModule_ProvidesBGReportCreatePolicyFactory(
        module, clockProvider, policyActionsFactoryProvider);
  }

  /** Proxies {@link BGReportPolicyModule#providesBGReportCreatePolicy(Clock,CreatePolicyActionsFactory)}. */
  public static BGReportCreatePolicy providesBGReportCreatePolicy(
      BGReportPolicyModule instance,
      Clock clock,
      CreatePolicyActionsFactory policyActionsFactory) {
    // A null return from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providesBGReportCreatePolicy(clock, policyActionsFactory));
  }
}
