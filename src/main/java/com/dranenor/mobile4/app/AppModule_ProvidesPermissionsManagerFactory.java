/*
 * Supplies the PermissionsManager interface by passing a PermissionsManagerImpl from its provider
 * to AppModule.providesPermissionsManager. The checker factory takes the same provider type, so
 * both bindings come from one implementation type. Whether they share one object depends on that
 * provider, which this class does not control.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsManagerFactory
    implements Factory<PermissionsManager> {
  private final AppModule module;

  private final Provider<PermissionsManagerImpl> permissionsManagerImplProvider;

  public AppModule_ProvidesPermissionsManagerFactory(
      AppModule module, Provider<PermissionsManagerImpl> permissionsManagerImplProvider) {
    this.module = module;
    this.permissionsManagerImplProvider = permissionsManagerImplProvider;
  }

  @Override
  public PermissionsManager get() {
    return providesPermissionsManager(module, permissionsManagerImplProvider.get());
  }

  public static AppModule_ProvidesPermissionsManagerFactory create(
      AppModule module, Provider<PermissionsManagerImpl> permissionsManagerImplProvider) {
    return new AppModule_ProvidesPermissionsManagerFactory(module, permissionsManagerImplProvider);
  }

  public static PermissionsManager providesPermissionsManager(
      AppModule instance, PermissionsManagerImpl permissionsManagerImpl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsManager(permissionsManagerImpl));
  }
}
