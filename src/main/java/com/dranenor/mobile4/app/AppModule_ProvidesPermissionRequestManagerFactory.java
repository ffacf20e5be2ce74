/*
 * Exposes PermissionRequestManager by taking a PermissionRequestManagerImpl from its provider and
 * letting the AppModule return it under the interface type. The permission user intents factory
 * and the policy manager Impl factory in this package ask for this interface, while the request
 * manager lifecycle factory asks for the Impl directly.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionRequestManagerFactory implements Factory<PermissionRequestManager> {
  private final AppModule module;

  private final Provider<PermissionRequestManagerImpl> managerProvider;

  public AppModule_ProvidesPermissionRequestManagerFactory(AppModule module,
      Provider<PermissionRequestManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PermissionRequestManager get() {
    return providesPermissionRequestManager(module, managerProvider.get());
  }

  public static AppModule_ProvidesPermissionRequestManagerFactory create(AppModule module,
      Provider<PermissionRequestManagerImpl> managerProvider) {
    return new AppModule_ProvidesPermissionRequestManagerFactory(module, managerProvider);
  }

  public static PermissionRequestManager providesPermissionRequestManager(AppModule instance,
      PermissionRequestManagerImpl manager) {
    // The module's result is null-checked, throwing NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionRequestManager(manager));
  }
}
