/*
 * Produces the PermissionsAccounting object that the OTP-for-location policy factory and the
 * permission request manager Impl factory in this package consume. get() fetches an Application, a
 * PermissionsChecker and a SettingsDb from their providers, in that order, and passes them to the
 * AppModule's providesPermissionAccounting, whose result is null-checked. No instance is kept
 * here, so each get() returns whatever a fresh call to the module method returns.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionAccountingFactory implements Factory<PermissionsAccounting> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PermissionsChecker> permissionCheckerProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  /**
   * Only stores the providers; none is called until get(), which lets the graph be wired before
   * its dependencies exist.
   */
  public AppModule_ProvidesPermissionAccountingFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public PermissionsAccounting get() {
    return providesPermissionAccounting(module, applicationProvider.get(), permissionCheckerProvider.get(), settingsDbProvider.get());
  }

  public static AppModule_ProvidesPermissionAccountingFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesPermissionAccountingFactory(module, applicationProvider, permissionCheckerProvider, settingsDbProvider);
  }

  public static PermissionsAccounting providesPermissionAccounting(AppModule instance,
      Application application, PermissionsChecker permissionsChecker, SettingsDb settingsDb) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionAccounting(application, permissionsChecker, settingsDb));
  }
}
