/*
 * Adapts SiteDetailModule.providesSiteDetailInteractor to a Provider that combines a
 * GetSiteDetailsUseCase and a DowndetectorDisplayLayout. The constructor and create() only store
 * the module and the two Providers. get() resolves both and passes them to the static method,
 * which calls the module and turns a null result into a NullPointerException.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail;

import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteDetailModule_ProvidesSiteDetailInteractorFactory implements Factory<SiteDetailInteractor> {
  private final SiteDetailModule module;

  /**
   * Supplies the GetSiteDetailsUseCase that is passed as the module method's first argument.
   */
  private final Provider<GetSiteDetailsUseCase> siteListUseCaseProvider;

  private final Provider<DowndetectorDisplayLayout> displayLayoutProvider;

  public SiteDetailModule_ProvidesSiteDetailInteractorFactory(SiteDetailModule module,
      Provider<GetSiteDetailsUseCase> siteListUseCaseProvider,
      Provider<DowndetectorDisplayLayout> displayLayoutProvider) {
    this.module = module;
    this.siteListUseCaseProvider = siteListUseCaseProvider;
    this.displayLayoutProvider = displayLayoutProvider;
  }

  public static SiteDetailModule_ProvidesSiteDetailInteractorFactory create(SiteDetailModule module,
      Provider<GetSiteDetailsUseCase> siteListUseCaseProvider,
      Provider<DowndetectorDisplayLayout> displayLayoutProvider) {
    return new SiteDetailModule_ProvidesSiteDetailInteractorFactory(module, siteListUseCaseProvider, displayLayoutProvider);
  }

  public static SiteDetailInteractor providesSiteDetailInteractor(SiteDetailModule instance,
      GetSiteDetailsUseCase siteListUseCase, DowndetectorDisplayLayout displayLayout) {
    return Preconditions.checkNotNullFromProvides(instance.providesSiteDetailInteractor(siteListUseCase, displayLayout));
  }

  /**
   * Resolves the use case before the display layout, both on every call, so each get() can receive
   * fresh objects whenever the underlying Providers don't cache.
   */
  @Override
  public SiteDetailInteractor get() {
    return providesSiteDetailInteractor(module, siteListUseCaseProvider.get(), displayLayoutProvider.get());
  }
}
