/*
 * Builds a BannerAd on demand. It takes five dependencies from their providers and passes them,
 * together with the FragmentAdsModule instance, to that module's providesBannerAd method. A caller
 * gets an instance through create or the constructor, then calls get whenever it needs a banner.
 * Nothing is cached here, so every get call runs the module method again. The static
 * providesBannerAd path serves callers that already hold resolved dependencies, and both paths go
 * through the same null check.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import android.app.Activity;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;
import com.dranenor.speedtest.bannerad.BannerAd;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesBannerAdFactory implements Factory<BannerAd> {
  /**
   * Module whose providesBannerAd does the real construction; it is held so get can call it later.
   */
  private final FragmentAdsModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<AdLoaderManager> adLoaderFactoryProvider;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public FragmentAdsModule_ProvidesBannerAdFactory(
      FragmentAdsModule module,
      Provider<Activity> activityProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<AdLoaderManager> adLoaderFactoryProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.adLoaderFactoryProvider = adLoaderFactoryProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * Same as the constructor, but offered as a static entry point so callers need not use new.
   */
  public static FragmentAdsModule_ProvidesBannerAdFactory create(
      FragmentAdsModule module,
      Provider<Activity> activityProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<AdLoaderManager> adLoaderFactoryProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new FragmentAdsModule_ProvidesBannerAdFactory(
        module,
        activityProvider,
        bannerAdManagerProvider,
        adLoaderFactoryProvider,
        configurationHandlerProvider,
        adsManagerProvider);
  }

  public static BannerAd providesBannerAd(
      FragmentAdsModule instance,
      Activity activity,
      BannerAdManager bannerAdManager,
      AdLoaderManager adLoaderFactory,
      ConfigurationHandler configurationHandler,
      AdsManager adsManager) {
    // Throws NullPointerException with this message if the module method returns null, so a null
    // never reaches the caller.
    return Preconditions.checkNotNull(
        instance.providesBannerAd(
            activity, bannerAdManager, adLoaderFactory, configurationHandler, adsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BannerAd get() {
    // Java evaluates arguments left to right, so providers are asked in argument order, activity
    // first and adsManager last, and a fresh set of values is requested on every call.
    return providesBannerAd(
        module,
        activityProvider.get(),
        bannerAdManagerProvider.get(),
        adLoaderFactoryProvider.get(),
        configurationHandlerProvider.get(),
        adsManagerProvider.get());
  }
}
