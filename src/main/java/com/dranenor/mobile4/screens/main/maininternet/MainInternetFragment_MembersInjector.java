/*
 * Fills the dependency fields of a MainInternetFragment using Dagger. The injector is built once,
 * through create or the constructor, from eleven providers. Each injectMembers call then asks
 * every provider for a value and passes it to the matching static inject method, which writes the
 * fragment field directly. Because the fields are assigned from this package, they cannot be
 * private in MainInternetFragment. The static inject methods also work alone, setting a single
 * field without touching the other providers.
 */
package com.dranenor.mobile4.screens.main.maininternet;

import com.dranenor.commoncardsframework.mainview.MainPresenter;
import com.dranenor.commoncardsframework.mainview.MainUserIntent;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.MainInternetAnimationCoordinator;
import com.dranenor.mobile4.screens.main.maininternet.cards.CardFactory;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.bannerad.BannerAd;
import com.dranenor.speedtest.nativead.NativeAdManager;

import dagger.MembersInjector;

public final class MainInternetFragment_MembersInjector implements MembersInjector<MainInternetFragment> {
  /**
   * Providers are kept rather than their values, so every injectMembers call fetches values at
   * that moment.
   */
  private final javax.inject.Provider<ScreenWakePolicy> screenWakePolicyProvider;

  private final javax.inject.Provider<CardFactory> cardFactoryProvider;

  private final javax.inject.Provider<MainPresenter> presenterProvider;

  private final javax.inject.Provider<MainUserIntent> userIntentProvider;

  private final javax.inject.Provider<BannerAd> bannerAdProvider;

  private final javax.inject.Provider<NativeAdManager> nativeAdManagerProvider;

  private final javax.inject.Provider<AdsManager> adsManagerProvider;

  /**
   * Feeds the fragment's adLoaderFactoryBanner field, which is typed AdLoaderManager.
   */
  private final javax.inject.Provider<AdLoaderManager> adLoaderFactoryBannerProvider;

  private final javax.inject.Provider<NotificationPermissionManagerLifeCycle> notificationPermissionManagerLifeCycleProvider;

  private final javax.inject.Provider<MainInternetAnimationCoordinator> animationCoordinatorProvider;

  private final javax.inject.Provider<CardsAnalytics> cardsAnalyticsProvider;

  public MainInternetFragment_MembersInjector(
      javax.inject.Provider<ScreenWakePolicy> screenWakePolicyProvider,
      javax.inject.Provider<CardFactory> cardFactoryProvider,
      javax.inject.Provider<MainPresenter> presenterProvider,
      javax.inject.Provider<MainUserIntent> userIntentProvider,
      javax.inject.Provider<BannerAd> bannerAdProvider,
      javax.inject.Provider<NativeAdManager> nativeAdManagerProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider,
      javax.inject.Provider<AdLoaderManager> adLoaderFactoryBannerProvider,
      javax.inject.Provider<NotificationPermissionManagerLifeCycle> notificationPermissionManagerLifeCycleProvider,
      javax.inject.Provider<MainInternetAnimationCoordinator> animationCoordinatorProvider,
      javax.inject.Provider<CardsAnalytics> cardsAnalyticsProvider) {
    // The constructor only stores references; no provider is called here, so building the injector
    // creates no dependency.
    this.screenWakePolicyProvider = screenWakePolicyProvider;
    this.cardFactoryProvider = cardFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.userIntentProvider = userIntentProvider;
    this.bannerAdProvider = bannerAdProvider;
    this.nativeAdManagerProvider = nativeAdManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.adLoaderFactoryBannerProvider = adLoaderFactoryBannerProvider;
    this.notificationPermissionManagerLifeCycleProvider = notificationPermissionManagerLifeCycleProvider;
    this.animationCoordinatorProvider = animationCoordinatorProvider;
    this.cardsAnalyticsProvider = cardsAnalyticsProvider;
  }

  public static MembersInjector<MainInternetFragment> create(
      javax.inject.Provider<ScreenWakePolicy> screenWakePolicyProvider,
      javax.inject.Provider<CardFactory> cardFactoryProvider,
      javax.inject.Provider<MainPresenter> presenterProvider,
      javax.inject.Provider<MainUserIntent> userIntentProvider,
      javax.inject.Provider<BannerAd> bannerAdProvider,
      javax.inject.Provider<NativeAdManager> nativeAdManagerProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider,
      javax.inject.Provider<AdLoaderManager> adLoaderFactoryBannerProvider,
      javax.inject.Provider<NotificationPermissionManagerLifeCycle> notificationPermissionManagerLifeCycleProvider,
      javax.inject.Provider<MainInternetAnimationCoordinator> animationCoordinatorProvider,
      javax.inject.Provider<CardsAnalytics> cardsAnalyticsProvider) {
    // Arguments are forwarded by position, so adding a dependency means changing this list, the
    // constructor and injectMembers together.
    return new MainInternetFragment_MembersInjector(screenWakePolicyProvider, cardFactoryProvider, presenterProvider, userIntentProvider, bannerAdProvider, nativeAdManagerProvider, adsManagerProvider, adLoaderFactoryBannerProvider, notificationPermissionManagerLifeCycleProvider, animationCoordinatorProvider, cardsAnalyticsProvider);
  }

  public static void injectAdLoaderFactoryBanner(MainInternetFragment instance,
      AdLoaderManager adLoaderFactoryBanner) {
    // Like every inject method here, this is a plain field write with no null check, so whatever
    // the caller passes is stored as is.
    instance.adLoaderFactoryBanner = adLoaderFactoryBanner;
  }

  public static void injectAdsManager(MainInternetFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAnimationCoordinator(MainInternetFragment instance,
      MainInternetAnimationCoordinator animationCoordinator) {
    instance.animationCoordinator = animationCoordinator;
  }

  public static void injectBannerAd(MainInternetFragment instance, BannerAd bannerAd) {
    instance.bannerAd = bannerAd;
  }

  public static void injectCardFactory(MainInternetFragment instance, CardFactory cardFactory) {
    instance.cardFactory = cardFactory;
  }

  public static void injectCardsAnalytics(MainInternetFragment instance,
      CardsAnalytics cardsAnalytics) {
    instance.cardsAnalytics = cardsAnalytics;
  }

  public static void injectNativeAdManager(MainInternetFragment instance,
      NativeAdManager nativeAdManager) {
    instance.nativeAdManager = nativeAdManager;
  }

  public static void injectNotificationPermissionManagerLifeCycle(
      MainInternetFragment instance,
      NotificationPermissionManagerLifeCycle notificationPermissionManagerLifeCycle) {
    instance.notificationPermissionManagerLifeCycle = notificationPermissionManagerLifeCycle;
  }

  /**
   * The presenter and userIntent fields are set separately, each from its own provider.
   */
  public static void injectPresenter(MainInternetFragment instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenWakePolicy(MainInternetFragment instance,
      ScreenWakePolicy screenWakePolicy) {
    instance.screenWakePolicy = screenWakePolicy;
  }

  public static void injectUserIntent(MainInternetFragment instance, MainUserIntent userIntent) {
    instance.userIntent = userIntent;
  }

  @Override
  public void injectMembers(MainInternetFragment instance) {
    // Fields are assigned in this fixed sequence; if a provider's get throws, earlier fields stay
    // assigned and later ones stay unset.
    injectScreenWakePolicy(instance, screenWakePolicyProvider.get());
    injectCardFactory(instance, cardFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIntent(instance, userIntentProvider.get());
    injectBannerAd(instance, bannerAdProvider.get());
    // The native ad, general ad and ad loader managers are injected one after another, each from a
    // separate provider.
    injectNativeAdManager(instance, nativeAdManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectAdLoaderFactoryBanner(instance, adLoaderFactoryBannerProvider.get());
    injectNotificationPermissionManagerLifeCycle(instance, notificationPermissionManagerLifeCycleProvider.get());
    injectAnimationCoordinator(instance, animationCoordinatorProvider.get());
    // cardsAnalytics is set last, so once injectMembers returns, all eleven fields have been
    // written.
    injectCardsAnalytics(instance, cardsAnalyticsProvider.get());
  }
}
