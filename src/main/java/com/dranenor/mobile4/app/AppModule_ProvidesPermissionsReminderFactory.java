/*
 * Supplies a PermissionsReminderCounter from a PermissionsDataSource and a PermissionsChecker
 * through AppModule.providesPermissionsReminder. The factory and module method are named for a
 * reminder, but the bound type is the counter, so lookups by type must use
 * PermissionsReminderCounter. On each get() the data source is requested first, then the checker,
 * and both go to the module. The static method accepts both inputs already resolved.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionsDataSource;
import com.dranenor.mobile4.app.permission.PermissionsReminderCounter;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsReminderFactory
    implements Factory<PermissionsReminderCounter> {
  private final AppModule module;

  private final Provider<PermissionsDataSource> permissionsDataSourceProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesPermissionsReminderFactory(
      AppModule module,
      Provider<PermissionsDataSource> permissionsDataSourceProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsDataSourceProvider = permissionsDataSourceProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public PermissionsReminderCounter get() {
    // Both providers are consulted on every call; nothing is stored between calls.
    return providesPermissionsReminder(
        module, permissionsDataSourceProvider.get(), permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesPermissionsReminderFactory create(
      AppModule module,
      Provider<PermissionsDataSource> permissionsDataSourceProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesPermissionsReminderFactory(
        module, permissionsDataSourceProvider, permissionsCheckerProvider);
  }

  public static PermissionsReminderCounter providesPermissionsReminder(
      AppModule instance,
      PermissionsDataSource permissionsDataSource,
      PermissionsChecker permissionsChecker) {
    // A null counter from the module raises a NullPointerException before any injection site sees
    // it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPermissionsReminder(permissionsDataSource, permissionsChecker));
  }
}
