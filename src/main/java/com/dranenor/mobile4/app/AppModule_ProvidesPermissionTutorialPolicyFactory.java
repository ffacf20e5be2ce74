/*
 * Supplies a PermissionTutorialPolicy built by the AppModule from a PermissionsChecker, the same
 * checker type that the accounting and OTP-for-location factories in this package also request.
 * Each get() fetches the checker and calls the module method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionTutorialPolicyFactory implements Factory<PermissionTutorialPolicy> {
  private final AppModule module;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * Only stores references; the checker is not fetched until get().
   */
  public AppModule_ProvidesPermissionTutorialPolicyFactory(AppModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public PermissionTutorialPolicy get() {
    return providesPermissionTutorialPolicy(module, permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesPermissionTutorialPolicyFactory create(AppModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesPermissionTutorialPolicyFactory(module, permissionsCheckerProvider);
  }

  public static PermissionTutorialPolicy providesPermissionTutorialPolicy(AppModule instance,
      PermissionsChecker permissionsChecker) {
    // A null policy from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionTutorialPolicy(permissionsChecker));
  }
}
