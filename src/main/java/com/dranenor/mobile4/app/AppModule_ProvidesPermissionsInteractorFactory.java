/*
 * Supplies a PermissionsInteractor by combining a policy manager and a request manager through
 * AppModule.providesPermissionsInteractor. Every get() fetches both collaborators from their
 * providers, the policy manager first, and then calls the module with both; nothing is stored
 * between calls. The static create() lets the graph build the factory. The static
 * providesPermissionsInteractor lets it skip the factory and call the module directly with objects
 * it already has.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.PermissionsInteractor;
import com.dranenor.mobile4.app.permission.PermissionPolicyManager;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsInteractorFactory
    implements Factory<PermissionsInteractor> {
  private final AppModule module;

  private final Provider<PermissionPolicyManager> permissionPolicyManagerProvider;

  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  public AppModule_ProvidesPermissionsInteractorFactory(
      AppModule module,
      Provider<PermissionPolicyManager> permissionPolicyManagerProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider) {
    this.module = module;
    this.permissionPolicyManagerProvider = permissionPolicyManagerProvider;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
  }

  @Override
  public PermissionsInteractor get() {
    // If the policy manager provider throws, the request manager is never requested and no
    // interactor is built.
    return providesPermissionsInteractor(
        module, permissionPolicyManagerProvider.get(), permissionRequestManagerProvider.get());
  }

  public static AppModule_ProvidesPermissionsInteractorFactory create(
      AppModule module,
      Provider<PermissionPolicyManager> permissionPolicyManagerProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider) {
    return new AppModule_ProvidesPermissionsInteractorFactory(
        module, permissionPolicyManagerProvider, permissionRequestManagerProvider);
  }

  public static PermissionsInteractor providesPermissionsInteractor(
      AppModule instance,
      PermissionPolicyManager permissionPolicyManager,
      PermissionRequestManager permissionRequestManager) {
    // A null interactor from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPermissionsInteractor(permissionPolicyManager, permissionRequestManager));
  }
}
