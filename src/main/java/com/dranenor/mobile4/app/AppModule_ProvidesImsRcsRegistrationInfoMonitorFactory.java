/*
 * Supplies an ImsRcsRegistrationInfoMonitor through
 * AppModule.providesImsRcsRegistrationInfoMonitor, using the same Context and PermissionsChecker
 * inputs as the MmTel monitor factory. On each get() the Context is resolved first, then the
 * checker. A null return from the module is turned into a NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesImsRcsRegistrationInfoMonitorFactory
    implements Factory<ImsRcsRegistrationInfoMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The permission checker is handed to the module untouched; this class performs no checks of its
   * own.
   */
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesImsRcsRegistrationInfoMonitorFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  public static AppModule_ProvidesImsRcsRegistrationInfoMonitorFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesImsRcsRegistrationInfoMonitorFactory(
        module, contextProvider, permissionsCheckerProvider);
  }

  public static ImsRcsRegistrationInfoMonitor providesImsRcsRegistrationInfoMonitor(
      AppModule instance, Context context, PermissionsChecker permissionsChecker) {
    // Callers with resolved arguments can use this directly and get the same null check as get().
    return Preconditions.checkNotNullFromProvides(
        instance.providesImsRcsRegistrationInfoMonitor(context, permissionsChecker));
  }

  @Override
  public ImsRcsRegistrationInfoMonitor get() {
    return providesImsRcsRegistrationInfoMonitor(
        module, contextProvider.get(), permissionsCheckerProvider.get());
  }
}
