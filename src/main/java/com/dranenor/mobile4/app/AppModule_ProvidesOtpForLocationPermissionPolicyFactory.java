/*
 * Supplies an OtpForLocationPermissionPolicy on request by reading four dependencies from their
 * providers and passing them, with the AppModule instance, to the module's
 * providesOtpForLocationPermissionPolicy method. The constructor and create only store references,
 * so nothing is built until get() runs. Each get() asks every provider again and calls the module
 * method again, and no result is cached here. The static helper can also be called directly with
 * ready instances. The PermissionsAccounting it consumes is the type produced by the permission
 * accounting factory in this package.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.OtpForLocationPermissionPolicy;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisher;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesOtpForLocationPermissionPolicyFactory implements Factory<OtpForLocationPermissionPolicy> {
  private final AppModule module;

  private final Provider<PermissionsAccounting> permissionsAccountingProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  public AppModule_ProvidesOtpForLocationPermissionPolicyFactory(AppModule module,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    this.module = module;
    this.permissionsAccountingProvider = permissionsAccountingProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionsPolicyStatePublisherProvider = permissionsPolicyStatePublisherProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
  }

  @Override
  public OtpForLocationPermissionPolicy get() {
    // Arguments are evaluated left to right, so providers are asked in the order accounting,
    // checker, publisher, utils; if one throws, the later ones are never asked and no policy is
    // built.
    return providesOtpForLocationPermissionPolicy(module, permissionsAccountingProvider.get(), permissionsCheckerProvider.get(), permissionsPolicyStatePublisherProvider.get(), permissionsUtilsProvider.get());
  }

  public static AppModule_ProvidesOtpForLocationPermissionPolicyFactory create(AppModule module,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsPolicyStatePublisher> permissionsPolicyStatePublisherProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider) {
    return new AppModule_ProvidesOtpForLocationPermissionPolicyFactory(module, permissionsAccountingProvider, permissionsCheckerProvider, permissionsPolicyStatePublisherProvider, permissionsUtilsProvider);
  }

  public static OtpForLocationPermissionPolicy providesOtpForLocationPermissionPolicy(AppModule instance,
      PermissionsAccounting permissionsAccounting, PermissionsChecker permissionsChecker,
      PermissionsPolicyStatePublisher permissionsPolicyStatePublisher,
      PermissionsUtils permissionsUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesOtpForLocationPermissionPolicy(permissionsAccounting, permissionsChecker, permissionsPolicyStatePublisher, permissionsUtils));
  }
}
