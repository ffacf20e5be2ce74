/*
 * Exposes MainView.Interactor by handing an InteractorImpl, resolved from its provider, to
 * AppModule.providesMainViewInteractor. Injection sites ask for the interface, and the module
 * decides how the implementation maps onto it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.InteractorImpl;
import com.dranenor.mobile4.screens.main.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMainViewInteractorFactory
    implements Factory<MainView.Interactor> {
  private final AppModule module;

  private final Provider<InteractorImpl> implProvider;

  public AppModule_ProvidesMainViewInteractorFactory(
      AppModule module, Provider<InteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Resolves an InteractorImpl from the provider on each call; whether that instance is shared
   * depends on the provider's binding. A null result is rejected by the static method.
   */
  @Override
  public MainView.Interactor get() {
    return providesMainViewInteractor(module, implProvider.get());
  }

  public static AppModule_ProvidesMainViewInteractorFactory create(
      AppModule module, Provider<InteractorImpl> implProvider) {
    return new AppModule_ProvidesMainViewInteractorFactory(module, implProvider);
  }

  public static MainView.Interactor providesMainViewInteractor(
      AppModule instance, InteractorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainViewInteractor(impl));
  }
}
