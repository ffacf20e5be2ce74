/*
 * Builds RefreshSiteListUseCase objects from five dependencies, combined by
 * DowndetectorModule.providesRefreshSiteListUseCase: GetSiteListUseCase, GetSiteDetailsUseCase,
 * SiteRepository, IndicatorRepository and AndroidDisposableScope. It takes the most inputs of
 * these factories, and two of them are use cases whose own factories take the same repository and
 * scope types. get resolves all five providers in declaration order, then the static helper calls
 * the module and rejects a null result. No result is retained, so each get call reaches the module
 * method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesRefreshSiteListUseCase(GetSiteListUseCase, GetSiteDetailsUseCase, SiteRepository, IndicatorRepository, AndroidDisposableScope) }
 * instances.
 */
public final class DowndetectorModule_ProvidesRefreshSiteListUseCaseFactory implements Factory<RefreshSiteListUseCase> {
  private final DowndetectorModule module;

  private final Provider<GetSiteListUseCase> getSiteListUseCaseProvider;

  private final Provider<GetSiteDetailsUseCase> getSiteDetailsUseCaseProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<IndicatorRepository> indicatorRepositoryProvider;

  private final Provider<AndroidDisposableScope> scopeProvider;

  /**
   * Stores all five providers without resolving them, so no use case or repository is built at
   * this point.
   */
  public DowndetectorModule_ProvidesRefreshSiteListUseCaseFactory(DowndetectorModule module,
      Provider<GetSiteListUseCase> getSiteListUseCaseProvider,
      Provider<GetSiteDetailsUseCase> getSiteDetailsUseCaseProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<IndicatorRepository> indicatorRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    this.module = module;
    this.getSiteListUseCaseProvider = getSiteListUseCaseProvider;
    this.getSiteDetailsUseCaseProvider = getSiteDetailsUseCaseProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.indicatorRepositoryProvider = indicatorRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Providers are resolved in the order list use case, details use case, site repository,
   * indicator repository, scope; if any of them throws, the later ones and the module call are
   * skipped.
   */
  @Override
  public RefreshSiteListUseCase get() {
    return providesRefreshSiteListUseCase(module, getSiteListUseCaseProvider.get(), getSiteDetailsUseCaseProvider.get(), siteRepositoryProvider.get(), indicatorRepositoryProvider.get(), scopeProvider.get());
  }

  /**
   * Static entry point that takes the same arguments, in the same order, as the constructor.
   */
  public static DowndetectorModule_ProvidesRefreshSiteListUseCaseFactory create(
      DowndetectorModule module, Provider<GetSiteListUseCase> getSiteListUseCaseProvider,
      Provider<GetSiteDetailsUseCase> getSiteDetailsUseCaseProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<IndicatorRepository> indicatorRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    return new DowndetectorModule_ProvidesRefreshSiteListUseCaseFactory(module, getSiteListUseCaseProvider, getSiteDetailsUseCaseProvider, siteRepositoryProvider, indicatorRepositoryProvider, scopeProvider);
  }

  /**
   * Forwards the five values to the module unchanged and in the same order; a null result becomes
   * a NullPointerException.
   */
  public static RefreshSiteListUseCase providesRefreshSiteListUseCase(DowndetectorModule instance,
      GetSiteListUseCase getSiteListUseCase, GetSiteDetailsUseCase getSiteDetailsUseCase,
      SiteRepository siteRepository, IndicatorRepository indicatorRepository, AndroidDisposableScope scope) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesRefreshSiteListUseCase(getSiteListUseCase, getSiteDetailsUseCase, siteRepository, indicatorRepository, scope));
  }
}
