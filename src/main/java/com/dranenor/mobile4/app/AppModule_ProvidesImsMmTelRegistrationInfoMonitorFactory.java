/*
 * Supplies an ImsMmTelRegistrationInfoMonitor from
 * AppModule.providesImsMmTelRegistrationInfoMonitor, given a Context and a PermissionsChecker.
 * Each get() fetches the Context, then the PermissionsChecker, and returns the module's result,
 * throwing NullPointerException rather than returning null. The layout mirrors the Rcs monitor
 * factory; only the produced type and the module method differ.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesImsMmTelRegistrationInfoMonitorFactory
    implements Factory<ImsMmTelRegistrationInfoMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The checker is forwarded unchanged; any permission decision happens inside the module method
   * or the monitor, not here.
   */
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesImsMmTelRegistrationInfoMonitorFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  public static AppModule_ProvidesImsMmTelRegistrationInfoMonitorFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesImsMmTelRegistrationInfoMonitorFactory(
        module, contextProvider, permissionsCheckerProvider);
  }

  public static ImsMmTelRegistrationInfoMonitor providesImsMmTelRegistrationInfoMonitor(
      AppModule instance, Context context, PermissionsChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesImsMmTelRegistrationInfoMonitor(context, permissionsChecker));
  }

  @Override
  public ImsMmTelRegistrationInfoMonitor get() {
    // Both providers are queried on every call, so no monitor instance is reused by this factory.
    return providesImsMmTelRegistrationInfoMonitor(
        module, contextProvider.get(), permissionsCheckerProvider.get());
  }
}
