/*
 * Adapts an AdLoaderConfigProvider into an O2Provider of AdLoader.AdLoaderConfig for the banner
 * variant by delegating to FragmentAdsModule.providesAdLoaderConfigProviderBanner. The stored
 * Provider is resolved only inside get(). The module's result must pass a non-null check before it
 * is returned.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdLoaderConfigProviderBannerFactory implements Factory<O2Provider<AdLoader.AdLoaderConfig>> {
    private final FragmentAdsModule module;

    /**
     * Held unresolved, so building this factory does not build an AdLoaderConfigProvider.
     */
    private final Provider<AdLoaderConfigProvider> adLoaderConfigProvider;

    public FragmentAdsModule_ProvidesAdLoaderConfigProviderBannerFactory(
            FragmentAdsModule module,
            Provider<AdLoaderConfigProvider> adLoaderConfigProvider) {
        this.module = module;
        this.adLoaderConfigProvider = adLoaderConfigProvider;
    }

    @Override
    public O2Provider<AdLoader.AdLoaderConfig> get() {
        // The AdLoaderConfigProvider is fetched from its Provider on every call. Whether that
        // yields the same instance each time depends on how that Provider was built.
        return providesAdLoaderConfigProviderBanner(module, adLoaderConfigProvider.get());
    }

    public static FragmentAdsModule_ProvidesAdLoaderConfigProviderBannerFactory create(FragmentAdsModule module,
            Provider<AdLoaderConfigProvider> adLoaderConfigProvider) {
        return new FragmentAdsModule_ProvidesAdLoaderConfigProviderBannerFactory(module, adLoaderConfigProvider);
    }

    public static O2Provider<AdLoader.AdLoaderConfig> providesAdLoaderConfigProviderBanner(
            FragmentAdsModule instance, AdLoaderConfigProvider adLoaderConfigProvider) {
        // The end-of-test factory takes the same input type, and only the module method chosen
        // differs. A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAdLoaderConfigProviderBanner(adLoaderConfigProvider));
    }
}
