/*
 * Turns SDKModule.providesReportManager into a Factory of ReportManagerImpl. The module and an
 * ExecutorService provider are captured once. Each get() fetches the executor, asks the module for
 * a manager and null-checks it before returning.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sdk.internal.ReportManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesReportManagerFactory implements Factory<ReportManagerImpl> {
  private final SDKModule module;

  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  public SDKModule_ProvidesReportManagerFactory(SDKModule module,
      Provider<ExecutorService> serialBackgroundWorkerProvider) {
    this.module = module;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
  }

  @Override
  public ReportManagerImpl get() {
    // The executor is resolved on every call, before the module runs, so a throwing provider stops
    // the module from being called at all.
    return providesReportManager(module, serialBackgroundWorkerProvider.get());
  }

  public static SDKModule_ProvidesReportManagerFactory create(SDKModule module,
      Provider<ExecutorService> serialBackgroundWorkerProvider) {
    // Same as the constructor; it only stores the two references.
    return new SDKModule_ProvidesReportManagerFactory(module, serialBackgroundWorkerProvider);
  }

  public static ReportManagerImpl providesReportManager(SDKModule instance,
      ExecutorService serialBackgroundWorker) {
    return Preconditions.checkNotNullFromProvides(instance.providesReportManager(serialBackgroundWorker));
  }
}
