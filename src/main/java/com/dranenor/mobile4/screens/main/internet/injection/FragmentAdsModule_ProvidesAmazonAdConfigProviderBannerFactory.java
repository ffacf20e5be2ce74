/*
 * Derives an O2Provider of AmazonAdConfig for the banner variant from an AmazonAdsManager by
 * calling FragmentAdsModule.providesAmazonAdConfigProviderBanner. The manager is resolved only in
 * get(), and the module's result is null-checked.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAmazonAdConfigProviderBannerFactory implements Factory<O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig>> {
    private final FragmentAdsModule module;

    /**
     * Stored unresolved, so creating this factory does not obtain an AmazonAdsManager.
     */
    private final Provider<AmazonAdsManager> amazonAdsManagerProvider;

    public FragmentAdsModule_ProvidesAmazonAdConfigProviderBannerFactory(FragmentAdsModule module,
            Provider<AmazonAdsManager> amazonAdsManagerProvider) {
        this.module = module;
        this.amazonAdsManagerProvider = amazonAdsManagerProvider;
    }

    @Override
    public O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig> get() {
        // Resolves the AmazonAdsManager and calls the module each time, with no caching in this
        // class.
        return providesAmazonAdConfigProviderBanner(module, amazonAdsManagerProvider.get());
    }

    public static FragmentAdsModule_ProvidesAmazonAdConfigProviderBannerFactory create(FragmentAdsModule module,
            Provider<AmazonAdsManager> amazonAdsManagerProvider) {
        return new FragmentAdsModule_ProvidesAmazonAdConfigProviderBannerFactory(module, amazonAdsManagerProvider);
    }

    public static O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig> providesAmazonAdConfigProviderBanner(
            FragmentAdsModule instance, AmazonAdsManager amazonAdsManager) {
        // The end-of-test counterpart takes the same AmazonAdsManager input. Here a null result
        // from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAmazonAdConfigProviderBanner(amazonAdsManager));
    }
}
