/*
 * Builds Welcome.Presenter: each get() obtains a Welcome.Interactor from its provider and passes
 * it to the module's providesPresenter. Nothing is cached, so repeated calls return whatever new
 * or shared instance the module and provider give.
 */
package com.dranenor.mobile4.screens.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class Welcome_ActivityModule_ProvidesPresenterFactory implements Factory<Welcome.Presenter> {
  private final Welcome.ActivityModule module;

  private final Provider<Welcome.Interactor> interactorProvider;

  public Welcome_ActivityModule_ProvidesPresenterFactory(Welcome.ActivityModule module,
      Provider<Welcome.Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Welcome.Presenter get() {
    return providesPresenter(module, interactorProvider.get());
  }

  public static Welcome_ActivityModule_ProvidesPresenterFactory create(
      Welcome.ActivityModule module, Provider<Welcome.Interactor> interactorProvider) {
    return new Welcome_ActivityModule_ProvidesPresenterFactory(module, interactorProvider);
  }

  public static Welcome.Presenter providesPresenter(Welcome.ActivityModule instance,
      Welcome.Interactor interactor) {
    // A null presenter from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(interactor));
  }
}
