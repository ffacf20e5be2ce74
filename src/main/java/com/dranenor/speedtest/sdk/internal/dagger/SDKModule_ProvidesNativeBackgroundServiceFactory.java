/*
 * Produces the NativeBackgroundService by combining a BGReportJobScheduler and a Context through
 * SDKModule. get() pulls both dependencies from their Providers and forwards them to the static
 * helper. The helper calls the module and rejects a null result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.NativeBackgroundService;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesNativeBackgroundServiceFactory implements Factory<NativeBackgroundService> {
  private final SDKModule module;

  /**
   * Asked once per get() call, before the Context Provider.
   */
  private final Provider<BGReportJobScheduler> jobSchedulerProvider;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesNativeBackgroundServiceFactory(SDKModule module,
      Provider<BGReportJobScheduler> jobSchedulerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeBackgroundService get() {
    // Java evaluates arguments left to right, so the scheduler is resolved before the Context; if
    // the scheduler Provider throws, the Context is never requested.
    return providesNativeBackgroundService(module, jobSchedulerProvider.get(), contextProvider.get());
  }

  public static SDKModule_ProvidesNativeBackgroundServiceFactory create(SDKModule module,
      Provider<BGReportJobScheduler> jobSchedulerProvider, Provider<Context> contextProvider) {
    return new SDKModule_ProvidesNativeBackgroundServiceFactory(module, jobSchedulerProvider, contextProvider);
  }

  public static NativeBackgroundService providesNativeBackgroundService(SDKModule instance,
      BGReportJobScheduler jobScheduler, Context context) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeBackgroundService(jobScheduler, context));
  }
}
