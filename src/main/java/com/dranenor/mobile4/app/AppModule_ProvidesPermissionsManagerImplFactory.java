/*
 * Supplies the concrete PermissionsManagerImpl by passing a Context from its provider to
 * AppModule.providesPermissionsManagerImpl. The PermissionsManager and PermissionsChecker
 * factories both take this type as their input.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsManagerImplFactory
    implements Factory<PermissionsManagerImpl> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPermissionsManagerImplFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsManagerImpl get() {
    // Each call asks the Context provider again and builds through the module again; no instance
    // is kept here.
    return providesPermissionsManagerImpl(module, contextProvider.get());
  }

  public static AppModule_ProvidesPermissionsManagerImplFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesPermissionsManagerImplFactory(module, contextProvider);
  }

  public static PermissionsManagerImpl providesPermissionsManagerImpl(
      AppModule instance, Context context) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsManagerImpl(context));
  }
}
