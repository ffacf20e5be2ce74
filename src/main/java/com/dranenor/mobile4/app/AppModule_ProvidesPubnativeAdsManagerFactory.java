/*
 * Supplies the bound ads manager type from the Application, the general AdsManager and a
 * ConfigurationHandler through the module's matching provides method. The purchase data source
 * factory uses the same AdsManager binding. Each get() resolves the three inputs left to right and
 * then calls the module. The static create() and provides method give the same two entry points as
 * the other factories in this package.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPubnativeAdsManagerFactory
    implements Factory<PubnativeAdsManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  public AppModule_ProvidesPubnativeAdsManagerFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
  }

  @Override
  public PubnativeAdsManager get() {
    // Application is requested first, then AdsManager, then ConfigurationHandler. If any provider
    // throws, the later ones are skipped and no manager is built.
    return providesPubnativeAdsManager(
        module, applicationProvider.get(), adsManagerProvider.get(), configurationHandlerProvider.get());
  }

  public static AppModule_ProvidesPubnativeAdsManagerFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    return new AppModule_ProvidesPubnativeAdsManagerFactory(
        module, applicationProvider, adsManagerProvider, configurationHandlerProvider);
  }

  public static PubnativeAdsManager providesPubnativeAdsManager(
      AppModule instance,
      Application application,
      AdsManager adsManager,
      ConfigurationHandler configurationHandler) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPubnativeAdsManager(application, adsManager, configurationHandler));
  }
}
