/*
 * Supplies a SiteListUserIntent to Dagger by holding one Provider per dependency of
 * SiteListModule.providesSiteListUserIntent and passing their values to that module method.
 * Callers build it through create or the constructor, giving the module instance and ten
 * providers. Each get() asks every provider for a value, in the order the module method takes
 * them, and hands the values to the static helper. That helper rejects a null result from the
 * module, so a module method returning null fails when the intent is requested rather than later.
 */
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteListModule_ProvidesSiteListUserIntentFactory implements Factory<SiteListUserIntent> {
  // Module instance whose providesSiteListUserIntent method does the actual construction; it is
  // kept so get() can call into it on every request.
  private final SiteListModule module;

  // Feeds the GetSiteListUseCase, the first argument after the module in the module method.
  private final Provider<GetSiteListUseCase> useCaseProvider;

  private final Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider;

  private final Provider<SearchInSiteListUseCase> searchInSiteListUseCaseProvider;

  private final Provider<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider;

  private final Provider<DowndetectorNavigator> downdetectorNavigatorProvider;

  private final Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider;

  private final Provider<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider;

  private final Provider<DowndetectorDialogManager> downdetectorDialogManagerProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  // Feeds the AndroidDisposableScope, passed last to the module method.
  private final Provider<AndroidDisposableScope> scopeProvider;

  // Only stores the module and providers and calls none of them, so no dependency is built until
  // get() runs; a null argument is not checked here and would only surface as a
  // NullPointerException inside get().
  public SiteListModule_ProvidesSiteListUserIntentFactory(SiteListModule module,
      Provider<GetSiteListUseCase> useCaseProvider,
      Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      Provider<SearchInSiteListUseCase> searchInSiteListUseCaseProvider,
      Provider<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider,
      Provider<DowndetectorNavigator> downdetectorNavigatorProvider,
      Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider,
      Provider<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider,
      Provider<DowndetectorDialogManager> downdetectorDialogManagerProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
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

  // Builds a SiteListUserIntent on each call, fetching the ten provider values left to right, so a
  // provider that throws stops construction before later providers are asked. Whether the result
  // is shared across calls depends on how the caller wraps this factory, not on this class.
  @Override
  public SiteListUserIntent get() {
    return providesSiteListUserIntent(module, useCaseProvider.get(), refreshSiteListUseCaseProvider.get(), searchInSiteListUseCaseProvider.get(), downdetectorDisplayLayoutProvider.get(), downdetectorNavigatorProvider.get(), downdetectorAnalyticsProvider.get(), downdetectorFavoritesManagerProvider.get(), downdetectorDialogManagerProvider.get(), pushNotificationUseCaseProvider.get(), scopeProvider.get());
  }

  // Static counterpart of the constructor, so wiring code can obtain the factory without calling
  // the constructor itself.
  public static SiteListModule_ProvidesSiteListUserIntentFactory create(SiteListModule module,
      Provider<GetSiteListUseCase> useCaseProvider,
      Provider<RefreshSiteListUseCase> refreshSiteListUseCaseProvider,
      Provider<SearchInSiteListUseCase> searchInSiteListUseCaseProvider,
      Provider<DowndetectorDisplayLayout> downdetectorDisplayLayoutProvider,
      Provider<DowndetectorNavigator> downdetectorNavigatorProvider,
      Provider<DowndetectorAnalytics> downdetectorAnalyticsProvider,
      Provider<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider,
      Provider<DowndetectorDialogManager> downdetectorDialogManagerProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    return new SiteListModule_ProvidesSiteListUserIntentFactory(module, useCaseProvider, refreshSiteListUseCaseProvider, searchInSiteListUseCaseProvider, downdetectorDisplayLayoutProvider, downdetectorNavigatorProvider, downdetectorAnalyticsProvider, downdetectorFavoritesManagerProvider, downdetectorDialogManagerProvider, pushNotificationUseCaseProvider, scopeProvider);
  }

  // Lets callers that already hold concrete dependencies skip the providers and call the module
  // method directly, with the same null check applied to the result.
  public static SiteListUserIntent providesSiteListUserIntent(SiteListModule module,
      GetSiteListUseCase useCase, RefreshSiteListUseCase refreshSiteListUseCase,
      SearchInSiteListUseCase searchInSiteListUseCase,
      DowndetectorDisplayLayout downdetectorDisplayLayout,
      DowndetectorNavigator downdetectorNavigator, DowndetectorAnalytics downdetectorAnalytics,
      DowndetectorFavoritesManager downdetectorFavoritesManager,
      DowndetectorDialogManager downdetectorDialogManager,
      PushNotificationUseCase pushNotificationUseCase, AndroidDisposableScope scope) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // a NullPointerException otherwise, so consumers of SiteListUserIntent never receive null from
    // here.
    return Preconditions.checkNotNullFromProvides(module.providesSiteListUserIntent(useCase, refreshSiteListUseCase, searchInSiteListUseCase, downdetectorDisplayLayout, downdetectorNavigator, downdetectorAnalytics, downdetectorFavoritesManager, downdetectorDialogManager, pushNotificationUseCase, scope));
  }
}
