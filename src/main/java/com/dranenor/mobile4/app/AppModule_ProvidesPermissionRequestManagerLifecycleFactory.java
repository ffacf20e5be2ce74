/*
 * Exposes the lifecycle side of PermissionRequestManagerImpl: get() fetches the Impl from its
 * provider and passes it to the AppModule's providesPermissionRequestManagerLifecycle. It asks for
 * the concrete Impl rather than the PermissionRequestManager interface, so it draws on the same
 * source as the interface factory. Whether both see one object rests on how that Impl provider is
 * set up.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionRequestManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionRequestManagerLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionRequestManagerLifecycleFactory implements Factory<PermissionRequestManagerLifecycle> {
  private final AppModule module;

  private final Provider<PermissionRequestManagerImpl> managerProvider;

  public AppModule_ProvidesPermissionRequestManagerLifecycleFactory(AppModule module,
      Provider<PermissionRequestManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PermissionRequestManagerLifecycle get() {
    return providesPermissionRequestManagerLifecycle(module, managerProvider.get());
  }

  public static AppModule_ProvidesPermissionRequestManagerLifecycleFactory create(AppModule module,
      Provider<PermissionRequestManagerImpl> managerProvider) {
    return new AppModule_ProvidesPermissionRequestManagerLifecycleFactory(module, managerProvider);
  }

  public static PermissionRequestManagerLifecycle providesPermissionRequestManagerLifecycle(
      AppModule instance, PermissionRequestManagerImpl manager) {
    // A null lifecycle from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionRequestManagerLifecycle(manager));
  }
}
