/*
 * Assembles an AutoRevokePolicy from five permission-related parts: accounting, a checker, a
 * request manager, a policy state publisher and a utilities object. Each part arrives as a
 * Provider, which the constructor or create() stores without calling. On get(), the factory
 * resolves all five and passes them, with the module, to the static providesAutoRevokePolicy. That
 * method forwards them unchanged to AppModule.providesAutoRevokePolicy and null-checks the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.AutoRevokePolicy;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisher;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAutoRevokePolicyFactory
    implements Factory<AutoRevokePolicy> {
  private final AppModule module;

  private final Provider<PermissionsAccounting> permissionsAccountingProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  private final Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  /**
   * All five dependency types differ, so the compiler catches a swapped argument. The parameter
   * order must still match create() and the field assignments below.
   */
  public AppModule_ProvidesAutoRevokePolicyFactory(
      AppModule module,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    this.module = module;
    this.permissionsAccountingProvider = permissionsAccountingProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
    this.permissionsPolicyStatePublisherProvider = permissionsPolicyStatePublisherProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
  }

  public static AppModule_ProvidesAutoRevokePolicyFactory create(
      AppModule module,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    return new AppModule_ProvidesAutoRevokePolicyFactory(
        module,
        permissionsAccountingProvider,
        permissionsCheckerProvider,
        permissionRequestManagerProvider,
        permissionsPolicyStatePublisherProvider,
        permissionsUtilsProvider);
  }

  public static AutoRevokePolicy providesAutoRevokePolicy(
      AppModule module,
      PermissionsAccounting permissionsAccounting,
      PermissionsChecker permissionsChecker,
      PermissionRequestManager permissionRequestManager,
      PermissionsPolicyStatePublisher permissionsPolicyStatePublisher,
      PermissionsUtils permissionsUtils) {
    // Throws NullPointerException when the module returns null, so no null AutoRevokePolicy is
    // handed out. The arguments reach the module in the same order they were received.
    return Preconditions.checkNotNullFromProvides(
        module.providesAutoRevokePolicy(
            permissionsAccounting,
            permissionsChecker,
            permissionRequestManager,
            permissionsPolicyStatePublisher,
            permissionsUtils));
  }

  @Override
  public AutoRevokePolicy get() {
    // Each time this runs, the providers are asked in declaration order, left to right. A fresh
    // set of dependencies is fetched per call unless those providers themselves reuse instances.
    // If one throws, the later ones are not called.
    return providesAutoRevokePolicy(
        module,
        permissionsAccountingProvider.get(),
        permissionsCheckerProvider.get(),
        permissionRequestManagerProvider.get(),
        permissionsPolicyStatePublisherProvider.get(),
        permissionsUtilsProvider.get());
  }
}
