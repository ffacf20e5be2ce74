/*
 * Supplies a BGReportCreatePolicy built by SDKModule.providesBGReportCreatePolicy from a Clock and
 * a CreatePolicyActionsFactory. get() resolves the clock first and then the actions factory. The
 * static method performs the module call and throws NullPointerException on a null result. Each
 * get() calls the module again, since nothing is cached here.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.policy.CreatePolicyActionsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBGReportCreatePolicyFactory implements Factory<BGReportCreatePolicy> {
  private final SDKModule module;

  // The Clock comes from the graph rather than being created here, so the policy receives whatever
  // Clock binding is installed.
  private final Provider<Clock> clockProvider;

  private final Provider<CreatePolicyActionsFactory> policyActionsFactoryProvider;

  public SDKModule_ProvidesBGReportCreatePolicyFactory(SDKModule module,
      Provider<Clock> clockProvider,
      Provider<CreatePolicyActionsFactory> policyActionsFactoryProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.policyActionsFactoryProvider = policyActionsFactoryProvider;
  }

  @Override
  public BGReportCreatePolicy get() {
    // Both providers are called on every get(), before the module method runs.
    return providesBGReportCreatePolicy(module, clockProvider.get(), policyActionsFactoryProvider.get());
  }

  public static SDKModule_ProvidesBGReportCreatePolicyFactory create(SDKModule module,
      Provider<Clock> clockProvider,
      Provider<CreatePolicyActionsFactory> policyActionsFactoryProvider) {
    return new SDKModule_ProvidesBGReportCreatePolicyFactory(module, clockProvider, policyActionsFactoryProvider);
  }

  public static BGReportCreatePolicy providesBGReportCreatePolicy(SDKModule instance, Clock clock,
      CreatePolicyActionsFactory policyActionsFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesBGReportCreatePolicy(clock, policyActionsFactory));
  }
}
