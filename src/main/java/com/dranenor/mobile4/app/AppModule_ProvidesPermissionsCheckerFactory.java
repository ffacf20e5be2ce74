/*
 * Supplies a PermissionsChecker by taking a PermissionsManagerImpl from its provider and passing
 * it to AppModule.providesPermissionsChecker. The checker is therefore obtained from the concrete
 * implementation type rather than from an interface binding. get() asks the provider and the
 * module again on each call. The static method does the same work for callers that already hold
 * the implementation.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsCheckerFactory
    implements Factory<PermissionsChecker> {
  private final AppModule module;

  private final Provider<PermissionsManagerImpl> permissionsManagerImplProvider;

  public AppModule_ProvidesPermissionsCheckerFactory(
      AppModule module, Provider<PermissionsManagerImpl> permissionsManagerImplProvider) {
    this.module = module;
    this.permissionsManagerImplProvider = permissionsManagerImplProvider;
  }

  @Override
  public PermissionsChecker get() {
    return providesPermissionsChecker(module, permissionsManagerImplProvider.get());
  }

  public static AppModule_ProvidesPermissionsCheckerFactory create(
      AppModule module, Provider<PermissionsManagerImpl> permissionsManagerImplProvider) {
    return new AppModule_ProvidesPermissionsCheckerFactory(module, permissionsManagerImplProvider);
  }

  public static PermissionsChecker providesPermissionsChecker(
      AppModule instance, PermissionsManagerImpl permissionsManagerImpl) {
    // A null result from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsChecker(permissionsManagerImpl));
  }
}
