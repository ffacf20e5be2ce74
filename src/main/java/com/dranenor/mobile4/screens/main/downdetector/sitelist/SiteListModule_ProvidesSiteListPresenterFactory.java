/*
 * Builds a SiteListPresenter from ten dependencies. get() draws one value from each stored
 * provider and hands them, with the module, to the static providesSiteListPresenter, which calls
 * SiteListModule and throws NullPointerException if the result is null. The factory keeps no
 * instance, so each get() creates a new presenter. The component gets one presenter per component
 * by wrapping this factory in DoubleCheck.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase;
import com.dranenor.downdetectorcore.extras.DowndetectorConstants;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteListModule_ProvidesSiteListPresenterFactory implements Factory<SiteListPresenter> {
  // The module whose method actually constructs the presenter. The component passes in either its
  // own module or the default one created by build().
  private final SiteListModule module;

  // The source of the GetSiteListUseCase, passed as the first dependency.
  private final Provider<GetSiteListUseCase> useCaseProvider;

  private final Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider;

  private final Provider<SearchInSiteListUseCase> searchInSiteListUseCaseProvider;

  private final Provider<GetSiteDetailsUseCase> siteDetailsUseCaseProvider;

  private final Provider<DowndetectorDisplayLayout> displayLayoutProvider;

  private final Provider<DowndetectorAnalytics> analyticsProvider;

  private final Provider<DowndetectorSignInManager> ddSignInManagerProvider;

  private final Provider<DowndetectorFavoritesManager> ddFavoritesManagerProvider;

  private final Provider<DowndetectorFlags> ddFlagsProvider;

  private final Provider<DowndetectorConstants> constantsProvider;

  public SiteListModule_ProvidesSiteListPresenterFactory(SiteListModule module,
      Provider<GetSiteListUseCase> useCaseProvider,
      Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      Provider<SearchInSiteListUseCase> searchInSiteListUseCaseProvider,
      Provider<GetSiteDetailsUseCase> siteDetailsUseCaseProvider,
      Provider<DowndetectorDisplayLayout> displayLayoutProvider,
      Provider<DowndetectorAnalytics> analyticsProvider,
      Provider<DowndetectorSignInManager> ddSignInManagerProvider,
      Provider<DowndetectorFavoritesManager> ddFavoritesManagerProvider,
      Provider<DowndetectorFlags> ddFlagsProvider,
      Provider<DowndetectorConstants> constantsProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.refreshSiteListUseCaseProvider = refreshSiteListUseCaseProvider;
    this.searchInSiteListUseCaseProvider = searchInSiteListUseCaseProvider;
    this.siteDetailsUseCaseProvider = siteDetailsUseCaseProvider;
    this.displayLayoutProvider = displayLayoutProvider;
    this.analyticsProvider = analyticsProvider;
    this.ddSignInManagerProvider = ddSignInManagerProvider;
    this.ddFavoritesManagerProvider = ddFavoritesManagerProvider;
    this.ddFlagsProvider = ddFlagsProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public SiteListPresenter get() {
    // All ten get() calls are evaluated in argument order before the module method runs. A
    // provider that fails, such as a forwarding provider whose AppComponent accessor returns null,
    // aborts with an exception before any presenter is built. The argument order must match the
    // parameter order of providesSiteListPresenter.
    return providesSiteListPresenter(module, useCaseProvider.get(), refreshSiteListUseCaseProvider.get(), searchInSiteListUseCaseProvider.get(), siteDetailsUseCaseProvider.get(), displayLayoutProvider.get(), analyticsProvider.get(), ddSignInManagerProvider.get(), ddFavoritesManagerProvider.get(), ddFlagsProvider.get(), constantsProvider.get());
  }

  // Equivalent to the constructor. The component calls it with its forwarding providers, none of
  // which cache, so each get() here fetches fresh values from AppComponent.
  public static SiteListModule_ProvidesSiteListPresenterFactory create(SiteListModule module,
      Provider<GetSiteListUseCase> useCaseProvider,
      Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      Provider<SearchInSiteListUseCase> searchInSiteListUseCaseProvider,
      Provider<GetSiteDetailsUseCase> siteDetailsUseCaseProvider,
      Provider<DowndetectorDisplayLayout> displayLayoutProvider,
      Provider<DowndetectorAnalytics> analyticsProvider,
      Provider<DowndetectorSignInManager> ddSignInManagerProvider,
      Provider<DowndetectorFavoritesManager> ddFavoritesManagerProvider,
      Provider<DowndetectorFlags> ddFlagsProvider,
      Provider<DowndetectorConstants> constantsProvider) {
    return new SiteListModule_ProvidesSiteListPresenterFactory(module, useCaseProvider, refreshSiteListUseCaseProvider, searchInSiteListUseCaseProvider, siteDetailsUseCaseProvider, displayLayoutProvider, analyticsProvider, ddSignInManagerProvider, ddFavoritesManagerProvider, ddFlagsProvider, constantsProvider);
  }

  // Static so the module method can be invoked with already-resolved values and no factory. A null
  // from SiteListModule throws NullPointerException carrying the message, so callers never receive
  // a null presenter.
  public static SiteListPresenter providesSiteListPresenter(SiteListModule instance,
      GetSiteListUseCase useCase, RefreshSiteListUseCase refreshSiteListUseCase,
      SearchInSiteListUseCase searchInSiteListUseCase,
      GetSiteDetailsUseCase siteDetailsUseCase, DowndetectorDisplayLayout displayLayout,
      DowndetectorAnalytics analytics, DowndetectorSignInManager ddSignInManager,
      DowndetectorFavoritesManager ddFavoritesManager, DowndetectorFlags ddFlags,
      DowndetectorConstants constants) {
    return Preconditions.checkNotNull(instance.providesSiteListPresenter(useCase, refreshSiteListUseCase, searchInSiteListUseCase, siteDetailsUseCase, displayLayout, analytics, ddSignInManager, ddFavoritesManager, ddFlags, constants), "Cannot return null from a non-@Nullable @Provides method");
  }
}
