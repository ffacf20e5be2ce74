/*
 * Turns an AppVisibilityMonitor into an AppVisibilityDetector via
 * AppModule.providesAppVisibilityDetector. get() pulls the monitor from its provider and passes
 * it, with the module, to the static method. That method null-checks the module's result before
 * returning it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppVisibilityDetectorFactory
    implements Factory<AppVisibilityDetector> {
  private final AppModule module;

  private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

  public AppModule_ProvidesAppVisibilityDetectorFactory(
      AppModule module, Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
    this.module = module;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
  }

  public static AppModule_ProvidesAppVisibilityDetectorFactory create(
      AppModule module, Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
    return new AppModule_ProvidesAppVisibilityDetectorFactory(module, appVisibilityMonitorProvider);
  }

  public static AppVisibilityDetector providesAppVisibilityDetector(
      AppModule module, AppVisibilityMonitor monitor) {
    // A null from the module method ends in NullPointerException here, so this factory never hands
    // out a null AppVisibilityDetector.
    return Preconditions.checkNotNullFromProvides(
        module.providesAppVisibilityDetector(monitor));
  }

  @Override
  public AppVisibilityDetector get() {
    return providesAppVisibilityDetector(module, appVisibilityMonitorProvider.get());
  }
}
