/*
 * Exposes a PermissionPolicyManager by taking the concrete PermissionPolicyManagerImpl from its
 * provider and letting the AppModule return it as the interface type. The same Impl type also
 * feeds the policy manager lifecycle factory in this package, so both bindings depend on one
 * implementation class.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionPolicyManager;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionPolicyManagerFactory implements Factory<PermissionPolicyManager> {
  private final AppModule module;

  private final Provider<PermissionPolicyManagerImpl> managerProvider;

  public AppModule_ProvidesPermissionPolicyManagerFactory(AppModule module,
      Provider<PermissionPolicyManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PermissionPolicyManager get() {
    return providesPermissionPolicyManager(module, managerProvider.get());
  }

  public static AppModule_ProvidesPermissionPolicyManagerFactory create(AppModule module,
      Provider<PermissionPolicyManagerImpl> managerProvider) {
    return new AppModule_ProvidesPermissionPolicyManagerFactory(module, managerProvider);
  }

  public static PermissionPolicyManager providesPermissionPolicyManager(AppModule instance,
      PermissionPolicyManagerImpl manager) {
    // The module's return is null-checked; a null there throws NullPointerException instead of
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionPolicyManager(manager));
  }
}
