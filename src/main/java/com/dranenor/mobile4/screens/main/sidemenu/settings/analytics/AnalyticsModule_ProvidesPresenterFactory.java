/*
 * Supplies an AnalyticsPresenter by taking an AnalyticsInteractor from its provider and handing it
 * to AnalyticsModule.providesPresenter. create wires the module and provider together, get
 * resolves the interactor at call time, and the static providesPresenter turns a null result into
 * an exception.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvidesPresenterFactory implements Factory<AnalyticsPresenter> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsInteractor> interactorProvider;

  public AnalyticsModule_ProvidesPresenterFactory(AnalyticsModule module,
      Provider<AnalyticsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AnalyticsPresenter get() {
    // The interactor is resolved here on each get, so the provider is asked only when a presenter
    // is actually requested.
    return providesPresenter(module, interactorProvider.get());
  }

  public static AnalyticsModule_ProvidesPresenterFactory create(AnalyticsModule module,
      Provider<AnalyticsInteractor> interactorProvider) {
    return new AnalyticsModule_ProvidesPresenterFactory(module, interactorProvider);
  }

  public static AnalyticsPresenter providesPresenter(AnalyticsModule instance,
      AnalyticsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(interactor));
  }
}
