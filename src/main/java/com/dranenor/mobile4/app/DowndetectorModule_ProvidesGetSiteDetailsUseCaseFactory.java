/*
 * Produces GetSiteDetailsUseCase objects by passing an IndicatorRepository, a SiteRepository and
 * an AndroidDisposableScope to DowndetectorModule.providesGetSiteDetailsUseCase. Control runs from
 * get, which resolves the three providers, through the static helper and into the module method,
 * then back through a null check. Every get call repeats this path. Whether the repositories and
 * the scope are shared between use cases therefore depends on the providers passed to create, not
 * on this class.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesGetSiteDetailsUseCase(IndicatorRepository, SiteRepository, AndroidDisposableScope) }
 * instances.
 */
public final class DowndetectorModule_ProvidesGetSiteDetailsUseCaseFactory implements Factory<GetSiteDetailsUseCase> {
  private final DowndetectorModule module;

  private final Provider<IndicatorRepository> indicatorRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<AndroidDisposableScope> scopeProvider;

  public DowndetectorModule_ProvidesGetSiteDetailsUseCaseFactory(DowndetectorModule module,
      Provider<IndicatorRepository> indicatorRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    this.module = module;
    this.indicatorRepositoryProvider = indicatorRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Providers are resolved in the order indicator repository, site repository, scope; if an
   * earlier one fails, the later ones are never called.
   */
  @Override
  public GetSiteDetailsUseCase get() {
    return providesGetSiteDetailsUseCase(module, indicatorRepositoryProvider.get(), siteRepositoryProvider.get(), scopeProvider.get());
  }

  public static DowndetectorModule_ProvidesGetSiteDetailsUseCaseFactory create(
      DowndetectorModule module, Provider<IndicatorRepository> indicatorRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    return new DowndetectorModule_ProvidesGetSiteDetailsUseCaseFactory(module, indicatorRepositoryProvider, siteRepositoryProvider, scopeProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException, so get never returns null.
   */
  public static GetSiteDetailsUseCase providesGetSiteDetailsUseCase(DowndetectorModule instance,
      IndicatorRepository indicatorRepository, SiteRepository siteRepository,
      AndroidDisposableScope scope) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesGetSiteDetailsUseCase(indicatorRepository, siteRepository, scope));
  }
}
