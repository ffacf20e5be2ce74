/*
 * Wraps DowndetectorFragmentModule.providesInteractor as a Provider of DowndetectorInteractor. The
 * constructor, or create, stores the module and eight dependency providers without resolving them.
 * get then resolves all eight and hands them to the static providesInteractor, which calls the
 * module and rejects a null result. In DaggerDowndetectorComponent this factory sits inside
 * DoubleCheck, so its get normally runs once per component.
 */
package com.dranenor.mobile4.screens.main.downdetector;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorInteractor;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state beyond its constructor arguments, so every get asks each provider again and
 * builds a fresh interactor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DowndetectorFragmentModule_ProvidesInteractorFactory implements Factory<DowndetectorInteractor> {
  private final DowndetectorFragmentModule module;

  // The component also gives this same unscoped adapter to the user intent factory, so the
  // interactor and the user intent each make their own AppComponent call.
  private final Provider<GetSiteListUseCase> siteListUseCaseProvider;

  private final Provider<GetSiteDetailsUseCase> siteDetailUseCaseProvider;

  private final Provider<ReportIndicatorForSiteUseCase> reportIndicatorForSiteUseCaseProvider;

  private final Provider<DowndetectorDisplayLayout> displayLayoutProvider;

  // Supplies the interactor's navigator; the fragment's own navigator field is fetched from the
  // same AppComponent getter separately.
  private final Provider<DowndetectorNavigator> navigatorProvider;

  private final Provider<DowndetectorFavoritesManager> favoritesManagerProvider;

  private final Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider;

  // The component shares this adapter with the user intent factory, so each of the two consumers
  // resolves its own dialog manager.
  private final Provider<DowndetectorDialogManager> dialogManagerProvider;

  public DowndetectorFragmentModule_ProvidesInteractorFactory(DowndetectorFragmentModule module,
      Provider<GetSiteListUseCase> siteListUseCaseProvider,
      Provider<GetSiteDetailsUseCase> siteDetailUseCaseProvider,
      Provider<ReportIndicatorForSiteUseCase> reportIndicatorForSiteUseCaseProvider,
      Provider<DowndetectorDisplayLayout> displayLayoutProvider,
      Provider<DowndetectorNavigator> navigatorProvider,
      Provider<DowndetectorFavoritesManager> favoritesManagerProvider,
      Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      Provider<DowndetectorDialogManager> dialogManagerProvider) {
    this.module = module;
    this.siteListUseCaseProvider = siteListUseCaseProvider;
    this.siteDetailUseCaseProvider = siteDetailUseCaseProvider;
    this.reportIndicatorForSiteUseCaseProvider = reportIndicatorForSiteUseCaseProvider;
    this.displayLayoutProvider = displayLayoutProvider;
    this.navigatorProvider = navigatorProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.refreshSiteListUseCaseProvider = refreshSiteListUseCaseProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  // Resolves the providers left to right in parameter order, site list first and dialog manager
  // last. An exception from any of them stops the rest, and the module is never called. Each call
  // yields a new interactor unless the caller caches, as the component does with DoubleCheck.
  @Override
  public DowndetectorInteractor get() {
    return providesInteractor(module, siteListUseCaseProvider.get(), siteDetailUseCaseProvider.get(), reportIndicatorForSiteUseCaseProvider.get(), displayLayoutProvider.get(), navigatorProvider.get(), favoritesManagerProvider.get(), refreshSiteListUseCaseProvider.get(), dialogManagerProvider.get());
  }

  // Equivalent to the constructor and the form the component calls. Because every parameter has a
  // distinct type, a swapped argument fails to compile rather than miswiring the interactor.
  public static DowndetectorFragmentModule_ProvidesInteractorFactory create(
      DowndetectorFragmentModule module, Provider<GetSiteListUseCase> siteListUseCaseProvider,
      Provider<GetSiteDetailsUseCase> siteDetailUseCaseProvider,
      Provider<ReportIndicatorForSiteUseCase> reportIndicatorForSiteUseCaseProvider,
      Provider<DowndetectorDisplayLayout> displayLayoutProvider,
      Provider<DowndetectorNavigator> navigatorProvider,
      Provider<DowndetectorFavoritesManager> favoritesManagerProvider,
      Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      Provider<DowndetectorDialogManager> dialogManagerProvider) {
    return new DowndetectorFragmentModule_ProvidesInteractorFactory(module, siteListUseCaseProvider, siteDetailUseCaseProvider, reportIndicatorForSiteUseCaseProvider, displayLayoutProvider, navigatorProvider, favoritesManagerProvider, refreshSiteListUseCaseProvider, dialogManagerProvider);
  }

  // Static entry for callers with resolved values: it forwards them unchanged to the module and
  // throws NullPointerException, with Dagger's message about a non-nullable provides method, if
  // the module returns null.
  public static DowndetectorInteractor providesInteractor(DowndetectorFragmentModule instance,
      GetSiteListUseCase siteListUseCase, GetSiteDetailsUseCase siteDetailsUseCase,
      ReportIndicatorForSiteUseCase reportIndicatorForSiteUseCase,
      DowndetectorDisplayLayout displayLayout, DowndetectorNavigator navigator,
      DowndetectorFavoritesManager favoritesManager, RefreshSiteListUseCase refreshSiteListUseCase,
      DowndetectorDialogManager dialogManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(siteListUseCase, siteDetailsUseCase, reportIndicatorForSiteUseCase, displayLayout, navigator, favoritesManager, refreshSiteListUseCase, dialogManager));
  }
}
