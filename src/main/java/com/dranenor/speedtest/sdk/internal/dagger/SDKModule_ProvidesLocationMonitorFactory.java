/*
 * Obtains a LocationMonitor through the module from a Context and a PermissionsChecker. The
 * constructor only stores the two providers. get() resolves both, Context first, and hands them to
 * the static helper, which calls the module and rejects a null result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.LocationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesLocationMonitorFactory implements Factory<LocationMonitor> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  /**
   * Requested only during get(), after the Context has been resolved.
   */
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public SDKModule_ProvidesLocationMonitorFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationMonitor get() {
    // Every call resolves both dependencies and calls the module again; nothing is cached here.
    return providesLocationMonitor(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvidesLocationMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvidesLocationMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  /**
   * Static entry point for callers that already hold a Context and a checker; the argument order
   * matches the module method.
   */
  public static LocationMonitor providesLocationMonitor(SDKModule instance, Context context,
      PermissionsChecker permissionsChecker) {
    // A null from the module makes Preconditions throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationMonitor(context, permissionsChecker));
  }
}
