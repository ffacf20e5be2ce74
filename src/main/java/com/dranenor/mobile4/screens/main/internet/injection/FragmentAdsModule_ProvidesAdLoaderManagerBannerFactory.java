/*
 * Turns an AdLoaderFactory into the banner AdLoaderManager through
 * FragmentAdsModule.providesAdLoaderManagerBanner. The factory dependency is resolved in get(),
 * passed to the module, and the result is null-checked.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdLoaderManagerBannerFactory implements Factory<AdLoaderManager> {
    private final FragmentAdsModule module;

    /**
     * Accepts any bound AdLoaderFactory, and which variant fills it is decided where create() is
     * called.
     */
    private final Provider<AdLoaderFactory> adLoaderFactoryProvider;

    public FragmentAdsModule_ProvidesAdLoaderManagerBannerFactory(FragmentAdsModule module,
            Provider<AdLoaderFactory> adLoaderFactoryProvider) {
        this.module = module;
        this.adLoaderFactoryProvider = adLoaderFactoryProvider;
    }

    @Override
    public AdLoaderManager get() {
        // Resolves the AdLoaderFactory and calls the module again on every invocation, with no
        // caching here.
        return providesAdLoaderManagerBanner(module, adLoaderFactoryProvider.get());
    }

    public static FragmentAdsModule_ProvidesAdLoaderManagerBannerFactory create(FragmentAdsModule module,
            Provider<AdLoaderFactory> adLoaderFactoryProvider) {
        return new FragmentAdsModule_ProvidesAdLoaderManagerBannerFactory(module, adLoaderFactoryProvider);
    }

    public static AdLoaderManager providesAdLoaderManagerBanner(FragmentAdsModule instance,
            AdLoaderFactory adLoaderFactory) {
        // A null AdLoaderManager from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAdLoaderManagerBanner(adLoaderFactory));
    }
}
