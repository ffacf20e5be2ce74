/*
 * Provides GetSiteListUseCase objects to Dagger by combining a SiteRepository, a
 * CountryRepository, a DowndetectorFavoritesManager and an AndroidDisposableScope through
 * DowndetectorModule.providesGetSiteListUseCase. The factory is built with create, which keeps the
 * module and four unresolved providers. Each get call then resolves all four and calls the module
 * method, and the result passes a null check before it is returned. The push notification and
 * refresh use case factories in this package take a Provider of this same type as one of their
 * inputs.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.data.repository.CountryRepository;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesGetSiteListUseCase(SiteRepository, CountryRepository, DowndetectorFavoritesManager, AndroidDisposableScope) }
 * instances.
 */
public final class DowndetectorModule_ProvidesGetSiteListUseCaseFactory implements Factory<GetSiteListUseCase> {
  private final DowndetectorModule module;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Favorites manager, passed to the module method third, after the two repositories.
   */
  private final Provider<DowndetectorFavoritesManager> favoritesManagerProvider;

  private final Provider<AndroidDisposableScope> scopeProvider;

  public DowndetectorModule_ProvidesGetSiteListUseCaseFactory(DowndetectorModule module,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DowndetectorFavoritesManager> favoritesManagerProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    this.module = module;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * All four providers are called on every invocation, in parameter order, before the module
   * method is reached.
   */
  @Override
  public GetSiteListUseCase get() {
    return providesGetSiteListUseCase(module, siteRepositoryProvider.get(), countryRepositoryProvider.get(), favoritesManagerProvider.get(), scopeProvider.get());
  }

  public static DowndetectorModule_ProvidesGetSiteListUseCaseFactory create(
      DowndetectorModule module, Provider<SiteRepository> siteRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DowndetectorFavoritesManager> favoritesManagerProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    return new DowndetectorModule_ProvidesGetSiteListUseCaseFactory(module, siteRepositoryProvider, countryRepositoryProvider, favoritesManagerProvider, scopeProvider);
  }

  /**
   * Forwards the arguments to the module in the order they arrive; a null result raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static GetSiteListUseCase providesGetSiteListUseCase(DowndetectorModule instance,
      SiteRepository siteRepository, CountryRepository countryRepository,
      DowndetectorFavoritesManager favoritesManager, AndroidDisposableScope scope) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesGetSiteListUseCase(siteRepository, countryRepository, favoritesManager, scope));
  }
}
