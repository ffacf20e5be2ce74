/*
 * Supplies a TelephonyDisplayInfoMonitor to the Dagger graph. It stores providers for a Context, a
 * PermissionsManager and a PermissionsChecker, and reads them only inside get(), so each
 * dependency is resolved then, once per call. Nothing is cached here: every get() runs
 * AppModule.providesTelephonyDisplayInfoMonitor again. A null result from the module fails with a
 * NullPointerException from Preconditions.checkNotNullFromProvides.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTelephonyDisplayInfoMonitorFactory implements Factory<TelephonyDisplayInfoMonitor> {
  /**
   * Module that performs the actual construction; this class only gathers its arguments.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesTelephonyDisplayInfoMonitorFactory(AppModule module,
      Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public TelephonyDisplayInfoMonitor get() {
    // Providers are read left to right, context first and permissions checker last, before the
    // module is called.
    return providesTelephonyDisplayInfoMonitor(module, contextProvider.get(), permissionsManagerProvider.get(), permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesTelephonyDisplayInfoMonitorFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesTelephonyDisplayInfoMonitorFactory(module, contextProvider, permissionsManagerProvider, permissionsCheckerProvider);
  }

  /**
   * Static path that takes resolved arguments rather than providers, so a caller holding concrete
   * objects can skip the factory instance and still get the null check.
   */
  public static TelephonyDisplayInfoMonitor providesTelephonyDisplayInfoMonitor(AppModule instance,
      Context context, PermissionsManager permissionsManager,
      PermissionsChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyDisplayInfoMonitor(context, permissionsManager, permissionsChecker));
  }
}
