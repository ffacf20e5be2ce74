/*
 * Creates the AdLoaderConfigProvider from a ConfigurationHandler by calling
 * FragmentAdsModule.providesAdLoaderConfigProvider. The banner and end-of-test config factories in
 * this package take an AdLoaderConfigProvider as input, so this step comes before them.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderConfigProvider;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdLoaderConfigProviderFactory implements Factory<AdLoaderConfigProvider> {
    private final FragmentAdsModule module;

    /**
     * Resolved only when get() runs, so constructing this factory does not touch the
     * ConfigurationHandler.
     */
    private final Provider<ConfigurationHandler> configurationHandlerProvider;

    public FragmentAdsModule_ProvidesAdLoaderConfigProviderFactory(
            FragmentAdsModule module,
            Provider<ConfigurationHandler> configurationHandlerProvider) {
        this.module = module;
        this.configurationHandlerProvider = configurationHandlerProvider;
    }

    @Override
    public AdLoaderConfigProvider get() {
        // Routes through the static helper so the null check lives in one place for both entry
        // points.
        return providesAdLoaderConfigProvider(module, configurationHandlerProvider.get());
    }

    public static FragmentAdsModule_ProvidesAdLoaderConfigProviderFactory create(FragmentAdsModule module,
            Provider<ConfigurationHandler> configurationHandlerProvider) {
        return new FragmentAdsModule_ProvidesAdLoaderConfigProviderFactory(module, configurationHandlerProvider);
    }

    public static AdLoaderConfigProvider providesAdLoaderConfigProvider(FragmentAdsModule instance,
            ConfigurationHandler configurationHandler) {
        // A null from the module becomes a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.providesAdLoaderConfigProvider(configurationHandler));
    }
}
