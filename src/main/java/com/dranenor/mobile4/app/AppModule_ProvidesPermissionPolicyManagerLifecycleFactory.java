/*
 * Exposes the lifecycle view of PermissionPolicyManagerImpl: get() takes the Impl from its
 * provider and hands it to the AppModule's providesPermissionPolicyManagerLifecycle. It asks for
 * the same concrete type as the PermissionPolicyManager factory, so whether the two bindings share
 * one object depends only on that Impl provider.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionPolicyManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionPolicyManagerLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionPolicyManagerLifecycleFactory implements Factory<PermissionPolicyManagerLifecycle> {
  private final AppModule module;

  private final Provider<PermissionPolicyManagerImpl> managerProvider;

  public AppModule_ProvidesPermissionPolicyManagerLifecycleFactory(AppModule module,
      Provider<PermissionPolicyManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PermissionPolicyManagerLifecycle get() {
    return providesPermissionPolicyManagerLifecycle(module, managerProvider.get());
  }

  public static AppModule_ProvidesPermissionPolicyManagerLifecycleFactory create(AppModule module,
      Provider<PermissionPolicyManagerImpl> managerProvider) {
    return new AppModule_ProvidesPermissionPolicyManagerLifecycleFactory(module, managerProvider);
  }

  public static PermissionPolicyManagerLifecycle providesPermissionPolicyManagerLifecycle(
      AppModule instance, PermissionPolicyManagerImpl manager) {
    // A null result from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionPolicyManagerLifecycle(manager));
  }
}
