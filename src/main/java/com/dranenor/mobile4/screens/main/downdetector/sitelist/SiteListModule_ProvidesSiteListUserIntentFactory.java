package com.dranenor.mobile4.screens.main.downdetector.sitelist;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListUserIntent;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteListModule_ProvidesSiteListUserIntentFactory implements c<SiteListUserIntent> {
  // The same module instance is used on every get(), so any state it holds is shared across calls.
  private final SiteListModule module;

  private final b<GetSiteListUseCase> useCaseProvider;

  private final b<RefreshSiteListUseCase> refreshSiteListUseCaseProvider;

  private final b<SearchInSiteListUseCase> searchInSiteListUseCaseProvider;

  private final b<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider;

  private final b<DowndetectorNavigator> downdetectorNavigatorProvider;

  private final b<DowndetectorAnalytics> downdetectorAnalyticsProvider;

  private final b<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider;

  private final b<DowndetectorDialogManager> downdetectorDialogManagerProvider;

  private final b<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final b<AndroidDisposableScope> scopeProvider;

  public SiteListModule_ProvidesSiteListUserIntentFactory(SiteListModule module,
      b<GetSiteListUseCase> useCaseProvider,
      b<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      b<SearchInSiteListUseCase> searchInSiteListUseCaseProvider,
      b<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider,
      b<DowndetectorNavigator> downdetectorNavigatorProvider,
      b<DowndetectorAnalytics> downdetectorAnalyticsProvider,
      b<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider,
      b<DowndetectorDialogManager> downdetectorDialogManagerProvider,
      b<PushNotificationUseCase> pushNotificationUseCaseProvider,
      b<AndroidDisposableScope> scopeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.refreshSiteListUseCaseProvider = refreshSiteListUseCaseProvider;
    this.searchInSiteListUseCaseProvider = searchInSiteListUseCaseProvider;
    this.downdetectorDisplayLayoutProvider = downdetectorDisplayLayoutProvider;
    this.downdetectorNavigatorProvider = downdetectorNavigatorProvider;
    this.downdetectorAnalyticsProvider = downdetectorAnalyticsProvider;
    this.downdetectorFavoritesManagerProvider = downdetectorFavoritesManagerProvider;
    this.downdetectorDialogManagerProvider = downdetectorDialogManagerProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SiteListUserIntent get() {
    return providesSiteListUserIntent(module, useCaseProvider.get(), refreshSiteListUseCaseProvider.get(), searchInSiteListUseCaseProvider.get(), downdetectorDisplayLayoutProvider.get(), downdetectorNavigatorProvider.get(), downdetectorAnalyticsProvider.get(), downdetectorFavoritesManagerProvider.get(), downdetectorDialogManagerProvider.get(), pushNotificationUseCaseProvider.get(), scopeProvider.get());
  }

  // Does the same as the constructor, with the same arguments in the same order.
  public static SiteListModule_ProvidesSiteListUserIntentFactory create(SiteListModule module,
      b<GetSiteListUseCase> useCaseProvider,
      b<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      b<SearchInSiteListUseCase> searchInSiteListUseCaseProvider,
      b<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider,
      b<DowndetectorNavigator> downdetectorNavigatorProvider,
      b<DowndetectorAnalytics> downdetectorAnalyticsProvider,
      b<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider,
      b<DowndetectorDialogManager> downdetectorDialogManagerProvider,
      b<PushNotificationUseCase> pushNotificationUseCaseProvider,
      b<AndroidDisposableScope> scopeProvider) {
    return new SiteListModule_ProvidesSiteListUserIntentFactory(module, useCaseProvider, refreshSiteListUseCaseProvider, searchInSiteListUseCaseProvider, downdetectorDisplayLayoutProvider, downdetectorNavigatorProvider, downdetectorAnalyticsProvider, downdetectorFavoritesManagerProvider, downdetectorDialogManagerProvider, pushNotificationUseCaseProvider, scopeProvider);
  }

  // Lets a caller that already holds the resolved dependencies get the intent without building
  // providers. Every parameter has a distinct type, so passing them in the wrong order fails to
  // compile instead of swapping values.
  public static SiteListUserIntent providesSiteListUserIntent(SiteListModule module,
      GetSiteListUseCase useCase, RefreshSiteListUseCase refreshSiteListUseCase,
      SearchInSiteListUseCase searchInSiteListUseCase,
      DowndetectorDisplayLayout downdetectorDisplayLayout,
      DowndetectorNavigator downdetectorNavigator, DowndetectorAnalytics downdetectorAnalytics,
      DowndetectorFavoritesManager downdetectorFavoritesManager,
      DowndetectorDialogManager downdetectorDialogManager,
      PushNotificationUseCase pushNotificationUseCase, AndroidDisposableScope scope) {
    return e.e(module.providesSiteListUserIntent(useCase, refreshSiteListUseCase, searchInSiteListUseCase, downdetectorDisplayLayout, downdetectorNavigator, downdetectorAnalytics, downdetectorFavoritesManager, downdetectorDialogManager, pushNotificationUseCase, scope));
  }
}
