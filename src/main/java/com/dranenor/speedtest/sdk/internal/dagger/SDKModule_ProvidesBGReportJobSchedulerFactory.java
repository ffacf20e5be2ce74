/*
 * Supplies a BGReportJobScheduler by passing a Context and two BGReportJobInfo values to
 * SDKModule. All three dependencies are pulled from their providers inside get(), so nothing is
 * resolved until a scheduler is requested. Dagger's precondition check rejects a null returned by
 * the module.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBGReportJobSchedulerFactory implements Factory<BGReportJobScheduler> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  // Both job-info providers share one type, so only argument position tells them apart; swapping
  // backgroundInfoProvider and networkInfoProvider anywhere in this class would still compile but
  // hand the module the wrong values.
  private final Provider<BGReportJobScheduler.BGReportJobInfo> backgroundInfoProvider;

  private final Provider<BGReportJobScheduler.BGReportJobInfo> networkInfoProvider;

  public SDKModule_ProvidesBGReportJobSchedulerFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<BGReportJobScheduler.BGReportJobInfo> backgroundInfoProvider,
      Provider<BGReportJobScheduler.BGReportJobInfo> networkInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.backgroundInfoProvider = backgroundInfoProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public BGReportJobScheduler get() {
    // Providers are read left to right, background info before network info, matching the module
    // method's parameter order.
    return providesBGReportJobScheduler(module, contextProvider.get(), backgroundInfoProvider.get(), networkInfoProvider.get());
  }

  public static SDKModule_ProvidesBGReportJobSchedulerFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<BGReportJobScheduler.BGReportJobInfo> backgroundInfoProvider,
      Provider<BGReportJobScheduler.BGReportJobInfo> networkInfoProvider) {
    return new SDKModule_ProvidesBGReportJobSchedulerFactory(module, contextProvider, backgroundInfoProvider, networkInfoProvider);
  }

  public static BGReportJobScheduler providesBGReportJobScheduler(SDKModule instance,
      Context context, BGReportJobScheduler.BGReportJobInfo backgroundInfo,
      BGReportJobScheduler.BGReportJobInfo networkInfo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.providesBGReportJobScheduler(context, backgroundInfo, networkInfo));
  }
}
