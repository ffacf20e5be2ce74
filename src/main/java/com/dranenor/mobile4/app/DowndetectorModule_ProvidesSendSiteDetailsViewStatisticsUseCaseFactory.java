/*
 * Produces a SendSiteDetailsViewStatisticsUseCase from a SiteRepository and an
 * AndroidDisposableScope by delegating to the module's
 * providesSendSiteDetailsViewStatisticsUseCase. It takes the same inputs as the site-list search
 * factory but calls a different module method. The dependencies are pulled lazily in get() and
 * checked for a null result in the static method.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesSendSiteDetailsViewStatisticsUseCaseFactory implements Factory<SendSiteDetailsViewStatisticsUseCase> {
  private final DowndetectorModule module;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<AndroidDisposableScope> scopeProvider;

  public DowndetectorModule_ProvidesSendSiteDetailsViewStatisticsUseCaseFactory(
      DowndetectorModule module, Provider<SiteRepository> siteRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    this.module = module;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SendSiteDetailsViewStatisticsUseCase get() {
    // Each call resolves both providers and invokes the module anew, so repeated get() calls may
    // yield distinct use cases unless the module or providers share them.
    return providesSendSiteDetailsViewStatisticsUseCase(module, siteRepositoryProvider.get(), scopeProvider.get());
  }

  public static DowndetectorModule_ProvidesSendSiteDetailsViewStatisticsUseCaseFactory create(
      DowndetectorModule module, Provider<SiteRepository> siteRepositoryProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    // Only stores its arguments; no provider is called until get() runs.
    return new DowndetectorModule_ProvidesSendSiteDetailsViewStatisticsUseCaseFactory(module, siteRepositoryProvider, scopeProvider);
  }

  public static SendSiteDetailsViewStatisticsUseCase providesSendSiteDetailsViewStatisticsUseCase(
      DowndetectorModule instance, SiteRepository siteRepository,
      AndroidDisposableScope scope) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSendSiteDetailsViewStatisticsUseCase(siteRepository, scope));
  }
}
