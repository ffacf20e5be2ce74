/*
 * Provides an AmazonAdsManager that AppModule builds from a Context, an AdsManager and a
 * ConfigurationHandler. The fields hold the module and providers until get() resolves them in that
 * order and passes them to the static method, which rejects a null module result. One input is
 * itself the AdsManager binding, so obtaining this object also obtains an AdsManager from the
 * provider that was supplied.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAmazonAdsManagerFactory implements Factory<AmazonAdsManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AdsManager> adsManagerProvider;

    private final Provider<ConfigurationHandler> configurationHandlerProvider;

    public AppModule_ProvidesAmazonAdsManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<AdsManager> adsManagerProvider, Provider<ConfigurationHandler> configurationHandlerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.configurationHandlerProvider = configurationHandlerProvider;
    }

    @Override
    public AmazonAdsManager get() {
        // Each call resolves the three inputs again, because the factory stores no built
        // AmazonAdsManager.
        return providesAmazonAdsManager(module, contextProvider.get(), adsManagerProvider.get(), configurationHandlerProvider.get());
    }

    public static AppModule_ProvidesAmazonAdsManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<AdsManager> adsManagerProvider, Provider<ConfigurationHandler> configurationHandlerProvider) {
        return new AppModule_ProvidesAmazonAdsManagerFactory(module, contextProvider, adsManagerProvider, configurationHandlerProvider);
    }

    /**
     * configHandler is the ConfigurationHandler resolved in get(). A null return from the module
     * becomes a NullPointerException.
     */
    public static AmazonAdsManager providesAmazonAdsManager(AppModule instance, Context context, AdsManager adsManager, ConfigurationHandler configHandler) {
        return Preconditions.checkNotNullFromProvides(instance.providesAmazonAdsManager(context, adsManager, configHandler));
    }
}
