/*
 * Creates a BGReportJobScheduler from a Context and two BGReportJobInfo values, one held as
 * background info and one as network info. get() resolves all three providers. The static method
 * hands them to AppModule.providesBGReportJobScheduler and rejects a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler.BGReportJobInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBGReportJobSchedulerFactory
    implements Factory<BGReportJobScheduler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both job-info providers share the type BGReportJobInfo, so only their position tells them
   * apart; this one must stay first in every parameter list.
   */
  private final Provider<BGReportJobInfo> backgroundInfoProvider;

  /**
   * Passed second everywhere. Swapping it with backgroundInfoProvider would still compile and
   * would silently exchange the two values.
   */
  private final Provider<BGReportJobInfo> networkInfoProvider;

  public AppModule_ProvidesBGReportJobSchedulerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<BGReportJobInfo> backgroundInfoProvider,
      Provider<BGReportJobInfo> networkInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.backgroundInfoProvider = backgroundInfoProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  public static AppModule_ProvidesBGReportJobSchedulerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<BGReportJobInfo> backgroundInfoProvider,
      Provider<BGReportJobInfo> networkInfoProvider) {
    return new AppModule_ProvidesBGReportJobSchedulerFactory(
        module, contextProvider, backgroundInfoProvider, networkInfoProvider);
  }

  public static BGReportJobScheduler providesBGReportJobScheduler(
      AppModule module,
      Context context,
      BGReportJobInfo backgroundInfo,
      BGReportJobInfo networkInfo) {
    return Preconditions.checkNotNullFromProvides(
        module.providesBGReportJobScheduler(context, backgroundInfo, networkInfo));
  }

  @Override
  public BGReportJobScheduler get() {
    // The Context is fetched first, then background info, then network info, which matches the
    // module method's parameter order.
    return providesBGReportJobScheduler(
        module,
        contextProvider.get(),
        backgroundInfoProvider.get(),
        networkInfoProvider.get());
  }
}
