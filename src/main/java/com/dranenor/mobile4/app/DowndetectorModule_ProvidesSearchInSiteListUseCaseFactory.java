/*
 * Builds a SearchInSiteListUseCase from a SiteRepository and an AndroidDisposableScope by
 * delegating to the module's providesSearchInSiteListUseCase. The providers are stored at
 * construction and resolved only inside get(). get() forwards to the static method, so building
 * through the factory and calling the static method directly go through the same null check.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesSearchInSiteListUseCaseFactory implements Factory<SearchInSiteListUseCase> {
  private final DowndetectorModule module;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<AndroidDisposableScope> scopeProvider;

  public DowndetectorModule_ProvidesSearchInSiteListUseCaseFactory(DowndetectorModule module,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    this.module = module;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SearchInSiteListUseCase get() {
    // The repository is resolved before the scope, and the module method runs again on each call;
    // any sharing of the result comes from that method or the providers.
    return providesSearchInSiteListUseCase(module, siteRepositoryProvider.get(), scopeProvider.get());
  }

  public static DowndetectorModule_ProvidesSearchInSiteListUseCaseFactory create(
      DowndetectorModule module, Provider<SiteRepository> siteRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    return new DowndetectorModule_ProvidesSearchInSiteListUseCaseFactory(module, siteRepositoryProvider, scopeProvider);
  }

  public static SearchInSiteListUseCase providesSearchInSiteListUseCase(DowndetectorModule instance,
      SiteRepository siteRepository, AndroidDisposableScope scope) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchInSiteListUseCase(siteRepository, scope));
  }
}
