/*
 * Dagger factory that presents an InteractorImpl as a NavInteractor by routing it through
 * AppModule.providesNavInteractor. It resolves the impl on each get() and refuses a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.InteractorImpl;
import com.dranenor.mobile4.app.interactor.NavInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNavInteractorFactory implements Factory<NavInteractor> {
  private final AppModule module;

  /**
   * Typed to the concrete InteractorImpl; the module method decides how it is exposed as the
   * NavInteractor interface.
   */
  private final Provider<InteractorImpl> implProvider;

  public AppModule_ProvidesNavInteractorFactory(
      AppModule module,
      Provider<InteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavInteractor get() {
    return providesNavInteractor(module, implProvider.get());
  }

  public static AppModule_ProvidesNavInteractorFactory create(AppModule module,
      Provider<InteractorImpl> implProvider) {
    return new AppModule_ProvidesNavInteractorFactory(module, implProvider);
  }

  /**
   * Static entry for callers that already have the impl. It throws NullPointerException when the
   * module yields null.
   */
  public static NavInteractor providesNavInteractor(AppModule instance, InteractorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavInteractor(impl));
  }
}
