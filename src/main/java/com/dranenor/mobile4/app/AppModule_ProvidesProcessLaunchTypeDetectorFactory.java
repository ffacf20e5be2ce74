/*
 * Supplies a ProcessLaunchTypeDetector by passing an IHandler and an AppVisibilityMonitor to
 * AppModule.providesProcessLaunchTypeDetector. get() requests the handler before the visibility
 * monitor, so if the handler provider fails, the monitor is never requested. The power report
 * factory uses the same visibility monitor binding, so a change to how it is provided reaches
 * both.
 */
package com.dranenor.mobile4.app;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.framework.IHandler;
import com.dranenor.speedtestengine.reporting.ProcessLaunchTypeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesProcessLaunchTypeDetectorFactory
    implements Factory<ProcessLaunchTypeDetector> {
  private final AppModule module;

  private final Provider<IHandler> handlerProvider;

  private final Provider<AppVisibilityMonitor> visibilityMonitorProvider;

  public AppModule_ProvidesProcessLaunchTypeDetectorFactory(
      AppModule module,
      Provider<IHandler> handlerProvider,
      Provider<AppVisibilityMonitor> visibilityMonitorProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.visibilityMonitorProvider = visibilityMonitorProvider;
  }

  @Override
  public ProcessLaunchTypeDetector get() {
    return providesProcessLaunchTypeDetector(
        module, handlerProvider.get(), visibilityMonitorProvider.get());
  }

  public static AppModule_ProvidesProcessLaunchTypeDetectorFactory create(
      AppModule module,
      Provider<IHandler> handlerProvider,
      Provider<AppVisibilityMonitor> visibilityMonitorProvider) {
    return new AppModule_ProvidesProcessLaunchTypeDetectorFactory(
        module, handlerProvider, visibilityMonitorProvider);
  }

  public static ProcessLaunchTypeDetector providesProcessLaunchTypeDetector(
      AppModule instance, IHandler handler, AppVisibilityMonitor visibilityMonitor) {
    // A null detector is rejected here with a NullPointerException, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesProcessLaunchTypeDetector(handler, visibilityMonitor));
  }
}
