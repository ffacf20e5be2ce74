/*
 * Supplies a PermissionsPresenter by passing a PermissionsInteractor from its provider to
 * AppModule.providesPermissionsPresenter. The presenter is itself an input of the PermissionView
 * factory, so a failure here stops the view from being built. Each get() asks the interactor
 * provider and the module again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.PermissionsInteractor;
import com.dranenor.mobile4.views.permission.PermissionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsPresenterFactory
    implements Factory<PermissionsPresenter> {
  private final AppModule module;

  private final Provider<PermissionsInteractor> permissionsInteractorProvider;

  public AppModule_ProvidesPermissionsPresenterFactory(
      AppModule module, Provider<PermissionsInteractor> permissionsInteractorProvider) {
    this.module = module;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
  }

  @Override
  public PermissionsPresenter get() {
    // The interactor is resolved before the module is called, so an exception from its provider
    // propagates out of get() unchanged.
    return providesPermissionsPresenter(module, permissionsInteractorProvider.get());
  }

  public static AppModule_ProvidesPermissionsPresenterFactory create(
      AppModule module, Provider<PermissionsInteractor> permissionsInteractorProvider) {
    return new AppModule_ProvidesPermissionsPresenterFactory(module, permissionsInteractorProvider);
  }

  public static PermissionsPresenter providesPermissionsPresenter(
      AppModule instance, PermissionsInteractor permissionsInteractor) {
    // A null presenter is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsPresenter(permissionsInteractor));
  }
}
