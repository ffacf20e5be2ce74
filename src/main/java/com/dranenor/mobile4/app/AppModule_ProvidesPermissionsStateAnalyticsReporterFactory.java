/*
 * Supplies a PermissionsStateAnalyticsReporter by passing a PermissionsChecker from its provider
 * to AppModule.providesPermissionsStateAnalyticsReporter. It depends on the same checker binding
 * as the reminder counter factory, so any change to how the checker is provided affects both.
 * get() resolves the checker and calls the module every time. create() and the constructor are
 * interchangeable.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionsStateAnalyticsReporter;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsStateAnalyticsReporterFactory
    implements Factory<PermissionsStateAnalyticsReporter> {
  private final AppModule module;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesPermissionsStateAnalyticsReporterFactory(
      AppModule module, Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public PermissionsStateAnalyticsReporter get() {
    return providesPermissionsStateAnalyticsReporter(module, permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesPermissionsStateAnalyticsReporterFactory create(
      AppModule module, Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesPermissionsStateAnalyticsReporterFactory(
        module, permissionsCheckerProvider);
  }

  public static PermissionsStateAnalyticsReporter providesPermissionsStateAnalyticsReporter(
      AppModule instance, PermissionsChecker permissionsChecker) {
    // Throws a NullPointerException if the module returns null instead of a reporter.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsStateAnalyticsReporter(permissionsChecker));
  }
}
