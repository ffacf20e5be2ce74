/*
 * Supplies an AppVisibilityMonitor created by SDKModule.providesAppVisibilityMonitor from the
 * Application that get() resolves on each call. The static method runs the module method and
 * throws if it yields null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.app.Application;

import com.dranenor.app.AppVisibilityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesAppVisibilityMonitorFactory implements Factory<AppVisibilityMonitor> {
  private final SDKModule module;

  // Resolved only inside get(), so building this factory does not request the Application.
  private final Provider<Application> applicationProvider;

  public SDKModule_ProvidesAppVisibilityMonitorFactory(SDKModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppVisibilityMonitor get() {
    // Each call resolves the Application and reaches the module again, so repeated get() calls are
    // not guaranteed to share one monitor.
    return providesAppVisibilityMonitor(module, applicationProvider.get());
  }

  public static SDKModule_ProvidesAppVisibilityMonitorFactory create(SDKModule module,
      Provider<Application> applicationProvider) {
    return new SDKModule_ProvidesAppVisibilityMonitorFactory(module, applicationProvider);
  }

  public static AppVisibilityMonitor providesAppVisibilityMonitor(SDKModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppVisibilityMonitor(application));
  }
}
