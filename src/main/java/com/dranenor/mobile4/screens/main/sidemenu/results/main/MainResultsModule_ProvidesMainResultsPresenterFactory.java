/*
 * Supplies MainResultsPresenter. Each get() pulls an interactor from its provider and passes it to
 * MainResultsModule, with no caching in this class.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainResultsModule_ProvidesMainResultsPresenterFactory implements Factory<MainResultsPresenter> {
  private final MainResultsModule module;

  /**
   * Resolved lazily, so the interactor is only obtained when a presenter is requested.
   */
  private final Provider<MainResultsInteractor> mainResultsInteractorProvider;

  public MainResultsModule_ProvidesMainResultsPresenterFactory(MainResultsModule module,
      Provider<MainResultsInteractor> mainResultsInteractorProvider) {
    this.module = module;
    this.mainResultsInteractorProvider = mainResultsInteractorProvider;
  }

  @Override
  public MainResultsPresenter get() {
    return providesMainResultsPresenter(module, mainResultsInteractorProvider.get());
  }

  public static MainResultsModule_ProvidesMainResultsPresenterFactory create(
      MainResultsModule module, Provider<MainResultsInteractor> mainResultsInteractorProvider) {
    return new MainResultsModule_ProvidesMainResultsPresenterFactory(module, mainResultsInteractorProvider);
  }

  public static MainResultsPresenter providesMainResultsPresenter(MainResultsModule instance,
      MainResultsInteractor mainResultsInteractor) {
    // Throws an exception if the module method returns null instead of passing null on to
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.providesMainResultsPresenter(mainResultsInteractor));
  }
}
